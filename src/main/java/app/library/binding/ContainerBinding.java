/*
 * Binds the container layout without binding variables: it maps the layout's views once, then
 * tracks only whether a rebind is pending. dirtyFlags is 1 after construction or invalidateAll and
 * 0 after executeBindings. hasPendingBindings reports whether it is nonzero, and every access to
 * the flag is synchronized on the instance.
 */
package app.library.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;


public class ContainerBinding extends BaseBinding {

    @Nullable
    public final static SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;

    static {
        viewIdMap.put(com.dravivia.server.ctswifi.cleanlib.R.id.shadow, 1);
        viewIdMap.put(com.dravivia.server.ctswifi.cleanlib.R.id.container_parent, 2);
        viewIdMap.put(com.dravivia.server.ctswifi.cleanlib.R.id.container, 3);
    }


    public ContainerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills four slots, and the map places shadow at 1, container_parent at 2 and
        // container at 3. Slot 0 is not in the map and is read as the container field below.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, viewIdMap));
    }

    private ContainerBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root,
                             Object[] _bindings) {
        // Each cast must match that view's type in the layout, or construction throws
        // ClassCastException.
        super(_bindingComponent, _root, 0, (FrameLayout) _bindings[3],
                (LinearLayout) _bindings[2], (View) _bindings[1]);
        this.container = (FrameLayout) _bindings[0];
        this.container.setTag(null);
        // Storing the binding on the root lets DataBindingUtil.getBinding find this instance again
        // from the root view.
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id without keeping the value, so setting a variable never reports
        // failure.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so executing only clears the pending state.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


}
