/*
 * Binds a ConstraintLayout-rooted header made of a title bar, a bold title text and a plain text
 * view, with no bound variables. The constructor and invalidateAll set dirty bit 1 and request a
 * rebind. executeBindings consumes that bit to apply FeedBindingAdapters.bindOpenTouchFeed to the
 * title text only.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.device.util.FeedBindingAdapters;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;
import com.dravivia.server.ctswifi.R;

public class TitleBarBindingImpl extends TitleBarTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootView;
    public long mDirtyFlags;

    public TitleBarBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Slot 0 is the root and slot 1 comes from the layout's binding tag and becomes titleText.
        // Slot 2 (id title) becomes the title bar, and slot 3 (id tvUnitMb) becomes the plain text
        // view.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private TitleBarBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (FreCommonTitleBar) bindings[2], (FreMediumBoldTextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Only the tag-mapped views have their tags cleared; the two views found by id in slots 2
        // and 3 are left alone.
        this.titleText.setTag(null);
        // The binding is stored on the root under the data binding library's own dataBinding id.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bit 1 from construction until the first
            // pass clears it.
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
            // The snapshot and clear happen under the lock. A later invalidateAll sets bit 1
            // again, so the touch feed is reapplied on the next pass.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        if ((j10 & 1) != 0) {
            FeedBindingAdapters.bindOpenTouchFeed(titleText, true);
        }
    }

    @Override
    public boolean setVariable(int i10, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
        sparseIntArray.put(R.id.tvUnitMb, 3);
    }
}
