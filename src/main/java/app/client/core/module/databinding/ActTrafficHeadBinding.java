/*
 * Binding base for the fre_traffic_switcher layout, holding the mobile and Wi-Fi tab views and the
 * traffic view model. Both inflate methods pass that layout id to ViewDataBinding.inflateInternal
 * with a null binding component. The concrete binding implements setViewModel.
 */
package app.client.core.module.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Switch between mobile data and Wi-Fi traffic, shown at the right of the traffic page's title
 * bar.
 */
public abstract class ActTrafficHeadBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView mobileTab;
    @NonNull
    public final android.widget.TextView wifiTab;
    @Bindable
    protected com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel mViewModel;
    public ActTrafficHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView mobileTab
        , android.widget.TextView wifiTab
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mobileTab = mobileTab;
        this.wifiTab = wifiTab;
    }

    @Nullable
    public com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel viewModel);

    @NonNull
    public static ActTrafficHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dravivia.server.ctswifi.R.layout.fre_traffic_switcher, root, attachToRoot, null);
    }

    @NonNull
    public static ActTrafficHeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with no parent and attachToRoot false, so the caller
        // must attach the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, com.dravivia.server.ctswifi.R.layout.fre_traffic_switcher, null, false, null);
    }
}
