/*
 * Abstract data-binding base for the acceleration layout: the constructor forwards component, root
 * and local field count to ViewDataBinding and keeps the Lottie view it receives as accelerator.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Acceleration page: the accelerator animation.
 */
public abstract class AccSpeedBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView accelerator;
    public AccSpeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView accelerator
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accelerator = accelerator;
    }
}
