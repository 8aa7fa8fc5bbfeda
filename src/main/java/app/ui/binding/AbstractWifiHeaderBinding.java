/*
 * Abstract data-binding base for a header built from three images, a divider view and a title,
 * each held in a public final field set at construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractWifiHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments map to fields by position, and the last TextView argument becomes titleText.
   */
  public AbstractWifiHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageFirst, ImageView imageSecond, View divider, ImageView imageThird, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.divider = divider;
    this.imageThird = imageThird;
    this.titleText = textView;
  }
}
