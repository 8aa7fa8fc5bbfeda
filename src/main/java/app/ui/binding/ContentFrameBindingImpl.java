/*
 * Binds a FrameLayout-rooted layout that holds two text views and a bold text view, and has no
 * bound variables. The constructor and invalidateAll both set dirty bit 1 and request a rebind.
 * executeBindings then consumes that bit and applies FeedBindingAdapters.bindOpenTouchFeed to both
 * text views, so the touch feed is attached once per invalidation and not in response to data
 * changes.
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
import com.dravivia.server.ctswifi.R;

import app.device.util.FeedBindingAdapters;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public class ContentFrameBindingImpl extends DualTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootView;
    public long mDirtyFlags;

    public ContentFrameBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Four view slots are collected. Slot 0 is the root, slot 3 is the view with id
        // wifi_connection taken from sViewsWithIds, and slots 1 and 2 come from the layout's
        // binding tags.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private ContentFrameBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (TextView) bindings[2], (FreMediumBoldTextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootView = (FrameLayout) bindings[0];
        // The binding tags are cleared on the mapped views, and the binding is then stored on the
        // root under the dataBinding id so it can be looked up from the view.
        this.rootView.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 is the only flag executeBindings checks, so setting it here makes the first
            // pass run the touch-feed setup.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public void executeBindings() {
        long j10;
        synchronized (this) {
            // Flags are read and cleared under the lock, so an invalidateAll that arrives mid-pass
            // sets a fresh bit for the next pass instead of being lost.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j10 & 1) != 0) {
            FeedBindingAdapters.bindOpenTouchFeed(leftText, true);
            FeedBindingAdapters.bindOpenTouchFeed(rightText, true);
        }
    }

    @Override
    public boolean setVariable(int i10, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The wifi_connection view fills slot 3, which the constructor hands to the superclass as
        // the bold text view.
        sparseIntArray.put(R.id.wifi_connection, 3);
    }
}
