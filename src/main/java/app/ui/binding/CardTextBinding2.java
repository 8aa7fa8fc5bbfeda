/*
 * Binds a layout of a frame root and three text views, passing the text views to TextPairBinding2
 * and applying FeedBindingAdapters.bindOpenTouchFeed to leftText and rightText on a full rebind.
 * No variables are stored, so the only dirty state is the full-rebind bit. invalidateAll sets that
 * bit, hasPendingBindings reports it, and executeBindings takes and clears it under the lock
 * before touching the views.
 */
package app.ui.binding;

import com.dravivia.server.ctswifi.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CardTextBinding2 extends TextPairBinding2  {

    /**
     * Slot 3 of the bindings array is filled by looking up R.id.text_view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public CardTextBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects four views: slot 0 becomes rootLayout and slots 1 to 3 go to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CardTextBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come in the order bindings[2], bindings[1], bindings[3]; changing
        // that order changes which inherited field each view lands in.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        // Registering this binding as the root's dataBinding tag lets the library look it up again
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the only flag this class
                // defines.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, and the views are updated outside it,
            // so a request made during the update marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {

            app.device.util.FeedBindingAdapters.bindOpenTouchFeed(this.leftText, true);
            app.device.util.FeedBindingAdapters.bindOpenTouchFeed(this.rightText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
