/*
 * Wraps an inflated confirm dialog layout and holds its text and button views as final fields,
 * extending ViewDataBinding directly. The constructor fills the fields from the id table, tags the
 * root with this binding and requests a first rebind, whose pass only clears mDirtyFlags.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fre_dialog_confirm_tips: a notice text and one button.
 */
public class FreDialogConfirmTipsBinding extends ViewDataBinding {
    /**
     * Gives content_text slot 1 and confirm_button slot 2 in the array mapBindings builds.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.content_text, 1);
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.confirm_button, 2);
    }
    @NonNull public final android.widget.TextView contentText;
    @NonNull public final android.widget.TextView confirmButton;

    /**
     * Starts at -1L so hasPendingBindings is true even before invalidateAll sets it to 0x1L.
     */
    public long mDirtyFlags = -1L;

    public FreDialogConfirmTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FreDialogConfirmTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Fields are assigned after super returns and before invalidateAll, so they are set when
        // any rebind runs.
        contentText = (android.widget.TextView) bindings[1];
        confirmButton = (android.widget.TextView) bindings[2];
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // No variable is accepted for any id.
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
