/*
 * Abstract binding that keeps the right and left text views of a two-text layout; the third text
 * view argument is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

  @NonNull
  public final TextView rightText;
  @NonNull
  public final TextView leftText;

  public TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rightText, TextView leftText, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rightText = rightText;
    this.leftText = leftText;

  }
}
