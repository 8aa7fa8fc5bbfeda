/*
 * Binds a frame holding a permission list and its title, with no bound expressions. mapBindings
 * finds the list and the title by id, RecyclerTitleBinding keeps both, and the root frame is kept
 * here and tagged with this binding. invalidateAll and executeBindings only set and clear
 * dirtyFlags, so hasPendingBindings is true just between a request and the next pass.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class RecyclerFrameBinding extends RecyclerTitleBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        // Slots 1 and 2 feed the constructor's recyclerView and titleView arguments in that order;
        // slot 0 is the root frame.
        idIndexMap.put(R.id.permission_list, 1);
        idIndexMap.put(R.id.permission_title, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    public long dirtyFlags;
    public RecyclerFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids. The casts below fail with
        // ClassCastException if the layout uses other view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private RecyclerFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[2]
            );
        this.dirtyFlags = -1L;
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The -1 from above becomes 0x1 here, and a single pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions, a pass only clears the pending bits.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
