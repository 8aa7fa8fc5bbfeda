/*
 * Binds a row made of a title and two input fields. The public constructor collects the views into
 * slots, the private one hands them to EditTextBinding, and a full invalidation schedules
 * executeBindings to style the title. dirtyFlags is the only state, and within this class it is
 * read and cleared under the instance lock once the object is built, so a rebind requested from
 * another thread sees a consistent set of changes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class EditTextPairBinding extends EditTextBinding {

    @Nullable
    public static final android.util.SparseIntArray idIndexMap;
    static {
        // Slots 2 and 3 are found by view id. Slot 0, the root, and slot 1, the title, come from
        // the view tags that mapBindings reads, which is why the constructor clears those two
        // tags.
        idIndexMap = new android.util.SparseIntArray();
        idIndexMap.put(R.id.input_view, 2);
        idIndexMap.put(R.id.edit_view, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long dirtyFlags;
    public EditTextPairBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private EditTextPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.dirtyFlags = -1L;
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with bit 0x1 and schedules the first pass, so the title gets
        // its style and touch binding once after inflation.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Within this class, bit 0x1 is set only by invalidateAll, so the title is restyled on a
        // full rebind and on no other change.
        if ((dirtyFlags & 0x1L) != 0) {
            common.util.ResultUtils.applyTextStyle(this.titleView, false);
            app.device.util.FeedBindingAdapters.bindOpenTouchFeed(this.titleView, true);
        }
    }

}
