/*
 * Abstract binding base that stores one TextView as recommendSwitch;
 * FreActivityAdConfigurationBinding passes it the view mapped from R.id.recommend_switch, and the
 * rest goes to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Ad settings page: the personalised recommendation switch.
 */
public abstract class AdConfigBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView recommendSwitch;
    public AdConfigBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView recommendSwitch
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendSwitch = recommendSwitch;
    }
}
