/*
 * Binds an outside item of the file-clean screen: an image, a title and a size view are found by
 * id and handed to the FileCleanOutsideItemBinding constructor. No data is bound here, so
 * setVariable rejects every id, onFieldChange reports nothing and executeBindings only clears the
 * dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;
import app.client.shared.core.binding.FileCleanOutsideItemBinding;

/**
 * Binding of fre_view_file_clean_outside_item.
 */
public class FreViewFileCleanOutsideItemBinding extends FileCleanOutsideItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image_view, title_view and size_view take slots 1, 2 and 3, cast to ImageView, TextView
        // and TextView.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.size_view, 3);
    }

    public long mDirtyFlags = -1L;

    public FreViewFileCleanOutsideItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 makes the array one longer than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FreViewFileCleanOutsideItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests the first rebind, so hasPendingBindings is true
        // until that rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
