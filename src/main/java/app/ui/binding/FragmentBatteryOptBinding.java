/*
 * Abstract data-binding base for the battery saving scan layout. The constructor forwards
 * component, root and local field count to ViewDataBinding, then stores six views in positional
 * order: the top ConstraintLayout, the Lottie battery animation, two state TextViews, the action
 * button and one RecyclerView, which fills two fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Battery saving scan: battery level animation and state, the optimisable items and the action
 * button.
 */
public abstract class FragmentBatteryOptBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView batteryProgress;
    @NonNull
    public final android.widget.TextView tvBatteryState;
    @NonNull
    public final android.widget.TextView tvDelayTime;
    @NonNull
    public final android.widget.TextView actionButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public FragmentBatteryOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout topLayout
        , com.airbnb.lottie.LottieAnimationView batteryProgress
        , android.widget.TextView tvBatteryState
        , android.widget.TextView tvDelayTime
        , android.widget.TextView actionButton
        , androidx.recyclerview.widget.RecyclerView recycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.batteryProgress = batteryProgress;
        this.tvBatteryState = tvBatteryState;
        this.tvDelayTime = tvDelayTime;
        this.actionButton = actionButton;
        this.recycler = recycler;
        // recyclerView takes the same recycler argument as the line above, so both fields refer to
        // one RecyclerView instance and anything set through either name affects the same list.
        this.recyclerView = recycler;
    }
}
