/*
 * Declares no view fields of its own, so callers get only what ViewDataBinding offers, such as the
 * root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Result header of the battery saving.
 */
public abstract class ResultHeaderBinding extends ViewDataBinding {
    public ResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
