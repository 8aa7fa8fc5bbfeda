/*
 * Binds a file preview layout of thirteen views and drives a single boolean, loading, into the
 * check icon of menuIcon. setLoading, or setVariable with id 1, stores the value, marks bit 0x1
 * and schedules a rebind. invalidateAll marks bit 0x2 for a full rebind. executeBindings takes and
 * clears the flags under the lock, then picks ic_check_on or ic_check_off from the stored value
 * whenever either bit was set. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package app.ui.binding;

import com.dravivia.server.ctswifi.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FileManagerItemBinding extends FileManagerBinding {

    /**
     * Eleven views, slots 2 to 12, are found by resource id; slots 0 and 1 are not listed here.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.preview_frame, 2);
        sViewsWithIds.put(R.id.preview_top_layout, 3);
        sViewsWithIds.put(R.id.preview_back, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.preview_select_layout, 6);
        sViewsWithIds.put(R.id.preview_select, 7);
        sViewsWithIds.put(R.id.preview_count, 8);
        sViewsWithIds.put(R.id.file_view_pager, 9);
        sViewsWithIds.put(R.id.preview_bottom_layout, 10);
        sViewsWithIds.put(R.id.preview_size, 11);
        sViewsWithIds.put(R.id.header_layout, 12);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FileManagerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private FileManagerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The twelve views go to FileManagerBinding in the order of its constructor, not in slot
        // order, so the indices here must match that signature.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[5]
            , (com.dravivia.server.ctswifi.function.filemanager.FileViewPager) bindings[9]
            );
        this.menuIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast unboxes to a primitive boolean, so a null or non-Boolean value for id 1 throws
        // instead of returning false; any other id returns false.
        if (1 == variableId) {
            setLoading((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Checked) {
        this.mLoading = Checked;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Checked = mLoading;
        android.graphics.drawable.Drawable binder_CheckDrawable = null;

        // Mask 0x3 covers both the checked bit and the full-rebind bit, so the first pass after
        // construction also sets the icon. Example: setLoading(true) leaves flags 0x1, 0x1 & 0x3
        // is nonzero, and menuIcon gets ic_check_on; with false it gets ic_check_off.
        if ((dirtyFlags & 0x3L) != 0) {

            if((dirtyFlags & 0x3L) != 0) {
                if(Checked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // Both drawables are resolved through AppCompatResources with menuIcon's context,
                // which handles vector drawables on older platform versions.
                binder_CheckDrawable = Checked ? androidx.appcompat.content.res.AppCompatResources.getDrawable(menuIcon.getContext(), R.drawable.ic_check_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(menuIcon.getContext(), R.drawable.ic_check_off);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuIcon, binder_CheckDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checked
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
