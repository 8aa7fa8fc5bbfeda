/*
 * Abstract binding holding typed references to a card container and its two text views. It has no
 * bindable variables, so subclasses only locate views and pass them in after the component, root
 * and field count go to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final AppCompatTextView contentText;

  public CardTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleText,
      AppCompatTextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.contentText = contentText;
  }
}
