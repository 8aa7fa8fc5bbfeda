/*
 * Wraps one inflated file-preview page layout. The constructor collects eight views by id (three
 * ImageViews, a LinearLayout and four TextViews), passes them to FilePagerItemBinding, tags the
 * root with this binding and requests a first rebind. Rebinds clear mDirtyFlags without writing to
 * any view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;
import app.client.shared.core.binding.FilePagerItemBinding;

/**
 * Binding of fre_item_fm_file_preview.
 */
public class FreItemFmFilePreviewBinding extends FilePagerItemBinding {

    /**
     * Slots 1 to 8 line up with the super call's casts; for example slot 3, info_layout, must be a
     * LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.preview_image, 1);
        sViewsWithIds.put(R.id.play_button, 2);
        sViewsWithIds.put(R.id.info_layout, 3);
        sViewsWithIds.put(R.id.type_icon, 4);
        sViewsWithIds.put(R.id.name_text, 5);
        sViewsWithIds.put(R.id.size_text, 6);
        sViewsWithIds.put(R.id.path_text, 7);
        sViewsWithIds.put(R.id.modified_text, 8);
    }

    public long mDirtyFlags = -1L;

    public FreItemFmFilePreviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 holds slot 0 and the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FreItemFmFilePreviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing id passes null to its argument, and a view of another class makes that cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any prior value with the one pending bit.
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
        // No variables are declared, so nothing is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Leaves all eight views as inflated; only the pending state changes.
            mDirtyFlags = 0;
        }
    }
}
