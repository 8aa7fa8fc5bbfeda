/*
 * Binds a card layout by having the data binding library map the root and seven views, found by
 * id, into an eight-slot array. Slots 1 to 7 go to CardBindingBase and slot 0 becomes rootLayout.
 * The constructor then marks the binding dirty and requests a rebind. Because the layout has no
 * variables or expressions, executeBindings only clears the flag. The constructor,
 * hasPendingBindings, invalidateAll and executeBindings all read or write dirtyFlags while holding
 * the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public class CardBinding extends CardBindingBase {

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is left for the
     * root, so the mapped slots run from 1 to 7 and the array needs 8 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        CardBinding.sViewsWithIds.put(R.id.card_layout_second, 1);
        CardBinding.sViewsWithIds.put(R.id.text_view4, 2);
        CardBinding.sViewsWithIds.put(R.id.label_text, 3);
        CardBinding.sViewsWithIds.put(R.id.card_layout_first, 4);
        CardBinding.sViewsWithIds.put(R.id.image_view, 5);
        CardBinding.sViewsWithIds.put(R.id.card_bold_text, 6);
        CardBinding.sViewsWithIds.put(R.id.action_text, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * A nonzero value means a rebind is pending. The constructor replaces the initial -1 with 0x1
     * before it returns.
     */
    public long dirtyFlags = -1;

    public CardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base's parameter order, not in slot order. For example, slot 4
        // (card_layout_first) is the first layout argument and slot 1 (card_layout_second) is the
        // second.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[1],
                (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[3],
                (FreMediumBoldTextView) bindings[2], (FreMediumBoldTextView) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag on the root now that the views have been mapped.
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the library can
        // get from the view back to this binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings. Until it runs, hasPendingBindings returns true.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
