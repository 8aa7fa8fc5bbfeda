/*
 * Concrete binding for a four-text layout under a ConstraintLayout root. The constructor maps the
 * inflated views into an array, passes four of them up to FourTextBinding, and schedules a first
 * bind. The layout declares no variables or observed fields, so the dirty flag only records
 * whether a bind is pending, and executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.dravivia.server.ctswifi.R;

public class FourTextBindingImpl extends FourTextBinding  {

    /**
     * Maps layout view ids to slots in the array built by mapBindings; slot 0 is taken by the root
     * ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.fre_button_2, 1);
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.fre_label_1, 2);
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.fre_label_2, 3);
        sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.fre_button_1, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public FourTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FourTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // labelOne receives slot 3, titleOne slot 4, labelTwo slot 2 and titleTwo slot 1, so any
        // change to sViewsWithIds must be matched by these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
