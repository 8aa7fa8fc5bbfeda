/*
 * Abstract binding base without view fields; its constructor only forwards component, root and
 * local field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Mobile data tips page.
 */
public abstract class ActivityMobileTipsBinding extends ViewDataBinding {
    public ActivityMobileTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
