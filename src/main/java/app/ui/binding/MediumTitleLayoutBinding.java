/*
 * Binds a linear layout holding a bold medium title that has no bound expressions. The constructor
 * finds the root and the title, passes the title to MediumTitleBaseBinding and tags the root with
 * this binding. dirtyFlags only tracks whether a pass is pending; executeBindings clears it and
 * touches no view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class MediumTitleLayoutBinding extends MediumTitleBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        // The title is found by id into slot 1. Slot 0, the root, comes from its tag, which the
        // constructor clears.
        idIndexMap.put(R.id.medium_title, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags;
    public MediumTitleLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
    }

    private MediumTitleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tagging the root with this binding lets the library return this same object when asked
        // for the root view's binding.
        root.setTag(R.id.dataBinding, this);
        // Turns the constructor's -1 into bit 0x1 and schedules one pass, so hasPendingBindings
        // reports true until that pass runs.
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
        // No variables are handled here, yet every id is reported as accepted.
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
