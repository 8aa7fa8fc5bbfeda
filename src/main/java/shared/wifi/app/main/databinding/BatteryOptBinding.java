/*
 * Binding for the battery saving page's layout; it keeps the root view through ViewDataBinding and
 * the FrameLayout that holds the page's fragments.
 */
package shared.wifi.app.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Battery saving page: the container of its fragments.
 */
public abstract class BatteryOptBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    public BatteryOptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final and set only here, so the binding points at the same container for its whole life.
        this.frameContainer = frameContainer;
    }
}
