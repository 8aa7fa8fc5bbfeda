/*
 * Binds a title-bar-and-list layout. mapBindings fills five slots: slot 0 is the FrameLayout root,
 * slot 1 is a tagged text view, and slots 2 to 4 are mapped by id. These go to
 * RecyclerTitleBaseBinding in the order list, title bar, text, line. This binding uses dirty bit
 * 0x2. The constructor and invalidateAll set that bit, and executeBindings consumes it to call
 * bindOpenTouchFeed on titleView. setVariable accepts only id 2 and does not change the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.device.util.FeedBindingAdapters;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.dravivia.server.ctswifi.R;

public class FrameTitleBarBinding extends RecyclerTitleBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.space_line, 4);
    }

    @NonNull
    public final FrameLayout rootFrame;
    /**
     * Only bit 0x2 is ever set here.
     */
    public long dirtyFlags = -1;

    public FrameTitleBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FrameTitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's order, not slot order: 3, 2, 1, then 4.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3]
                , (FreCommonTitleBar) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[4]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Clears the binding tag on the view that executeBindings binds.
        this.titleView.setTag(null);
        // Uses the library's own dataBinding id as the key that registers this binding on the
        // root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x2, not 0x1, is the bit that executeBindings checks.
            this.dirtyFlags = 0x2L;
        }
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
        if (2 == variableId) {
            // Variable 2 must be a Boolean; its value is not bound here.
            ((Boolean) variable).booleanValue();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Starts as 0x2 after the constructor, so 0x2 & 0x2 is nonzero and titleView is bound once
        // per pass.
        if ((dirtyFlags & 0x2L) != 0) {
            FeedBindingAdapters.bindOpenTouchFeed(this.titleView, true);
        }
    }
}
