/*
 * Binds a ConstraintLayout row with two images and two texts, and extends WifiConnectedBinding.
 * Four ids map to slots 1 to 4, mapBindings fills a five-slot array, and the constructor hands the
 * views to the base class by casting those slots. It holds no variables, so its binding pass only
 * clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class WifiConnectedBindingImpl extends WifiConnectedBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here is the index cast in the private constructor, so renumbering one
        // means changing the matching cast.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.connected_name, 2);
        sViewsWithIds.put(R.id.connected_icon, 3);
        sViewsWithIds.put(R.id.sub_text, 4);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public WifiConnectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private WifiConnectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go out as image_view, connected_icon, connected_name and sub_text, which
        // are slots 1, 3, 2 and 4, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1], (ImageView) bindings[3]
            , (TextView) bindings[2], (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
