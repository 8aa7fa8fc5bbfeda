/*
 * Holds the back icon, title text and right-hand container of a shared title bar, looked up by id
 * when the binding is built. No variable or observable is bound, so setVariable rejects every id
 * and onFieldChange reports no change. After construction, the dirty bit set by invalidateAll
 * stays until the scheduled executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_layout_common_title_bar, the content of FreCommonTitleBar.
 */
public class FreLayoutCommonTitleBarBinding extends ViewDataBinding {

    /**
     * Slots 1 to 3 of the mapped array receive back_icon, title_text and right_container, in the
     * same order the constructor casts them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back_icon, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.right_container, 3);
    }

    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.FrameLayout rightContainer;
    public long mDirtyFlags = -1L;

    public FreLayoutCommonTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers indexes 0 to 3, so a view mapped with a higher index needs a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FreLayoutCommonTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.backIcon = (android.widget.ImageView) bindings[1];
        this.titleText = (android.widget.TextView) bindings[2];
        this.rightContainer = (android.widget.FrameLayout) bindings[3];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with bit 0, so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it here.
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
