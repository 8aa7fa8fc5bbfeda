/*
 * Binds a loading-overlay layout whose root is a FrameLayout holding a Lottie view, a mask view
 * and a text view. A static table gives each child's resource id a slot index; the public
 * constructor has ViewDataBinding.mapBindings fill a slot array from the root, and the private
 * constructor hands slots 1 to 3 to the superclass and keeps slot 0 as the root. The layout has no
 * bound variables, so the dirty flag only records that a first bind is due, and executeBindings
 * clears it.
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

import com.airbnb.lottie.LottieAnimationView;

public class LoadingOverlayBinding extends AbstractLottieLabelBinding {

    @Nullable public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull public final FrameLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_lottie, 1);
        sViewsWithIds.put(R.id.loading_mask, 2);
        sViewsWithIds.put(R.id.text_view, 3);
    }

    public LoadingOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: index 0 for the root and 1 to 3 for the ids in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LoadingOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (LottieAnimationView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        // Tagging the root with this instance lets data binding lookups on the view return this
        // binding.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
