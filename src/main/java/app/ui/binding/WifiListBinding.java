/*
 * Binds a Wi-Fi list screen rooted in a ConstraintLayout. The seven child views named in the
 * static table, including a RecyclerView, top and bottom containers, an overlay, a divider and a
 * title bar, are located once and handed to the superclass fields. The public constructor has
 * mapBindings fill an eight-slot array, with slot 0 being the root, and tags the root with this
 * binding. There are no variables or observed fields, so the dirty flag only tracks whether a
 * first bind or a requested bind is still pending.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.dravivia.server.ctswifi.R;

public class WifiListBinding extends BaseWifiListBinding {
    @Nullable public static final SparseIntArray sViewsWithIds;
    @NonNull public final ConstraintLayout mRootLayout;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_view, 1);
        sViewsWithIds.put(R.id.result_linear_layout, 2);
        sViewsWithIds.put(R.id.bottom_container, 3);
        sViewsWithIds.put(R.id.result_list, 4);
        sViewsWithIds.put(R.id.overlay_view, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.top_container, 7);
    }

    public WifiListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 for the root and 1 to 7 for the ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private WifiListBinding(DataBindingComponent bindingComponent, View root, Object[] viewsWithIds) {
        // The superclass expects overlay, top, bottom, linear layout, list, divider and title, so
        // the slots are read as 5, 7, 3, 2, 4, 1, 6; renumbering the table without updating this
        // call would hand views to the wrong fields or fail the casts.
        super(bindingComponent, root, 0, (View) viewsWithIds[5], (FrameLayout) viewsWithIds[7], (FrameLayout) viewsWithIds[3],
                (LinearLayout) viewsWithIds[2], (RecyclerView) viewsWithIds[4], (View) viewsWithIds[1], (FreCommonTitleBar) viewsWithIds[6]);
        // The flag stays non-zero throughout construction, so hasPendingBindings reports a pending
        // bind even before one is requested.
        mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) viewsWithIds[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // 1 is the single full-bind bit; executeBindings clears it, and hasPendingBindings
            // then reports false until invalidateAll sets it again.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id while storing nothing.
        return true;
    }
}
