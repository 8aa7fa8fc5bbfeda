/*
 * Gives the page code final references to a layout's Lottie animation view and its title bar. The
 * constructor stores both once, after ViewDataBinding has taken the component, root view and field
 * count.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a page with a title bar over a Lottie animation.
 */
public abstract class LottieTitleBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieView;
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar;
    public LottieTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView lottieView
        , com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar
        ) {
        // The superclass has to be set up first, so that the root view exists before the two view
        // fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.lottieView = lottieView;
        this.titleBar = titleBar;
    }
}
