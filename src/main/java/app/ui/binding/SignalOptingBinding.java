/*
 * Adds no fields or behaviour to SignalBinding. It passes the four views straight up, so code
 * typed against SignalBinding, including getViewModel and setViewModel, works on it unchanged.
 */
package app.ui.binding;

import android.view.View;

/**
 * Signal page binding as its generated implementation names its parent.
 */
public abstract class SignalOptingBinding extends SignalBinding {
    public SignalOptingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView startButton
        , android.widget.LinearLayout layoutMultiSim
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar
        ) {
        super(_bindingComponent, _root, _localFieldCount, startButton, layoutMultiSim, viewPager, titleBar);
    }
}
