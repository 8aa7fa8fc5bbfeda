/*
 * Abstract data-binding base that exposes a Lottie animation view and a text label, both taken
 * from one layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieLabelBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView textLabel;

  /**
   * lottieLayoutBackgroundContainer is accepted but not stored, and the TextView argument is kept
   * under the field name textLabel, so callers must use that name rather than the parameter's.
   */
  public AbstractLottieLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lottieLayoutBackgroundContainer, LottieAnimationView lottieView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
    this.textLabel = textView;
  }
}
