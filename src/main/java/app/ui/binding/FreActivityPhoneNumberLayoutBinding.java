/*
 * Concrete binding for the phone number layout. mapBindings fills a seven-slot array from
 * sViewsWithIds. The private constructor casts slots 1 to 6 in order, a title bar, the phone input
 * EditText and four TextViews, and passes them to PhoneNumberBinding before tagging the root and
 * calling invalidateAll. Nothing is bound from data, so executeBindings only clears the dirty
 * flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_activity_phone_number_layout.
 */
public class FreActivityPhoneNumberLayoutBinding extends PhoneNumberBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index here is the slot the private constructor reads, so renumbering an entry means
        // moving its cast as well.
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.phone_input, 2);
        sViewsWithIds.put(R.id.action_view, 3);
        sViewsWithIds.put(R.id.query_button, 4);
        sViewsWithIds.put(R.id.tv_phone_number, 5);
        sViewsWithIds.put(R.id.tv_phone_mess, 6);
    }

    public long mDirtyFlags = -1L;

    public FreActivityPhoneNumberLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FreActivityPhoneNumberLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 6 are all cast to TextView, so swapping two of their ids still builds and
        // silently hands the parent the wrong view for a field.
        super(bindingComponent, root, 0
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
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
