/*
 * Abstract binding that stores an icon and a title text view for its layout, with no bindable
 * variables; subclasses supply the views already located.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView iconView;
  @NonNull
  public final TextView titleText;

  public ImageTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }
}
