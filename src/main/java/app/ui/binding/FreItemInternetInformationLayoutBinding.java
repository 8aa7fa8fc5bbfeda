/*
 * Holds the icon and text views of an internet state row, found by id when the binding is built,
 * and binds no variable or observable data. Construction maps the views, tags the root with this
 * binding and marks it dirty. The rebind that follows only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first pass.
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
 * Binding of fre_item_internet_information_layout: a state icon and its text.
 */
public class FreItemInternetInformationLayoutBinding extends ViewDataBinding {

    /**
     * Gives each view id its slot in the array that mapBindings fills: state_image goes to slot 1
     * and text_view to slot 2. The constructor casts those slots to ImageView and TextView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.state_image, 1);
        sViewsWithIds.put(R.id.text_view, 2);
    }

    @NonNull
    public final android.widget.ImageView stateIcon;
    @NonNull
    public final android.widget.TextView stateText;
    public long mDirtyFlags = -1L;

    public FreItemInternetInformationLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for indexes 0 to 2, so any index added to
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FreItemInternetInformationLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.stateIcon = (android.widget.ImageView) bindings[1];
        this.stateText = (android.widget.TextView) bindings[2];
        root.setTag(null);
        // Tagging the root with this object lets the data binding library find the existing
        // binding from the view instead of building a new one.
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
