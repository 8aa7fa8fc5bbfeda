/*
 * Binds a frame with title, name and value texts and no bound expressions. mapBindings finds each
 * text by id, TextPairBinding keeps them, and this class keeps the root frame and tags it with
 * itself. dirtyFlags only marks that a pass was requested, and executeBindings clears it without
 * touching the views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class ThreeTextBinding extends TextPairBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Each text view is found by its id, so no child tag needs clearing; only the root frame's
        // tag, slot 0, is cleared.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.name_view, 1);
        idIndexMap.put(R.id.title_view, 2);
        idIndexMap.put(R.id.value_view, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    public long dirtyFlags;
    public ThreeTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private ThreeTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in title, name, value order, which is slots 2, 1 and 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.dirtyFlags = -1L;
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The -1 from the constructor becomes 0x1, which hasPendingBindings reports as
                // pending until executeBindings resets it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
