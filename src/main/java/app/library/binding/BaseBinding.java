/*
 * Abstract data-binding base whose constructor passes the binding component, root view and local
 * field count to ViewDataBinding.
 */
package app.library.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                       FrameLayout fragmentF, LinearLayout container, View shadow0) {
        super(_bindingComponent, _root, _localFieldCount);

    }

}
