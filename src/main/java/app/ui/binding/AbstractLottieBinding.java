/*
 * Abstract data-binding base that exposes a single Lottie animation view to the code using the
 * layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AbstractLottieBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottieAnimation;

  /**
   * The subclass supplies the animation view it has already located; it is stored once here and
   * never replaced.
   */
  public AbstractLottieBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottieAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieAnimation = lottieAnimation;
  }
}
