/*
 * Binds a linear root layout with a bold medium title and no bound expressions. mapBindings
 * gathers the root and the title, the title is handed to MediumTitleBinding, and the root is kept
 * and tagged with this object. invalidateAll sets dirtyFlags to 0x1 and asks for a rebind, and
 * executeBindings only resets the flags, so hasPendingBindings is true just between the two.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class MediumTitleRootBinding extends MediumTitleBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        idIndexMap = new android.util.SparseIntArray();
        // medium_title is looked up by id into slot 1; the root in slot 0 is found through its
        // tag, which is cleared below.
        idIndexMap.put(R.id.medium_title, 1);
    }
    public long dirtyFlags;
    @NonNull
    public final LinearLayout rootLayout;
    public MediumTitleRootBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, idIndexMap));
    }

    private MediumTitleRootBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The tag on the root is what the library reads to find this binding again from the view.
        root.setTag(R.id.dataBinding, this);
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
        // Every variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to write to the views, so a pass consists only of clearing the pending
        // bits.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
