/*
 * Holds the signal page's start button, multi-SIM area, pager and title bar, plus the view model
 * the layout is bound to. The model reaches mViewModel only through a subclass's setViewModel, and
 * getViewModel reads it back.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the signal page: the signal cards in a pager, the multi-SIM switch and the start
 * button, driven by a SignalViewModel.
 */
public abstract class SignalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView startButton;
    @NonNull
    public final android.widget.LinearLayout layoutMultiSim;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar;
    /**
     * This stays null until a subclass stores a model here. Expressions bound to it see no data
     * before that.
     */
    @Bindable
    protected com.dravivia.server.ctswifi.function.signal.SignalViewModel mViewModel;
    public SignalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView startButton
        , android.widget.LinearLayout layoutMultiSim
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startButton = startButton;
        this.layoutMultiSim = layoutMultiSim;
        this.viewPager = viewPager;
        this.titleBar = titleBar;
    }

    /**
     * Returns whatever mViewModel holds, so it returns null when called before any model has been
     * stored.
     */
    @Nullable
    public com.dravivia.server.ctswifi.function.signal.SignalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each subclass decides how the model is stored and applied. getViewModel reflects that model
     * only if the implementation writes mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dravivia.server.ctswifi.function.signal.SignalViewModel viewModel);
}
