/*
 * Binding for one row of the found-devices list; it holds the row's icon, name and MAC address
 * views for a list adapter to fill for each device.
 */
package shared.wifi.app.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A found device: icon, name and MAC address.
 */
public abstract class CameraResultItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView macView;
    public CameraResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView nameView
        , android.widget.TextView macView
        ) {
        // The super constructor keeps the root view; the three views are final, so each row
        // binding is fixed to one inflated row.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.nameView = nameView;
        this.macView = macView;
    }
}
