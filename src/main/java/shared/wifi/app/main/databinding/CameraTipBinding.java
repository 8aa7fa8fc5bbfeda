/*
 * Binding for the camera detection guide page; it adds no views to ViewDataBinding's root.
 */
package shared.wifi.app.main.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Camera detection guide page.
 */
public abstract class CameraTipBinding extends ViewDataBinding {
    public CameraTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
