/*
 * Binding base that passes the root view and local field count to ViewDataBinding and keeps the
 * fragment container as a final field. It has no bindable variables or inflate methods.
 */
package app.client.shared.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Main page: the container of the tool fragment.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
