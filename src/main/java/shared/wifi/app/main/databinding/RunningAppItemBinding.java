/*
 * Binding for one row of the running-apps list; only its icon view is kept, set once in the
 * constructor.
 */
package shared.wifi.app.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A running app of the deep acceleration list.
 */
public abstract class RunningAppItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    public RunningAppItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        ) {
        // The root row view and binding component go to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
