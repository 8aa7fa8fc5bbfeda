/*
 * Concrete binding for the ad settings layout. mapBindings fills a two-slot array from
 * sViewsWithIds, and the private constructor hands slot 1 to AdConfigBinding as recommendSwitch,
 * tags the root with this binding and schedules a first rebind through invalidateAll. No variables
 * or observed fields exist, so executeBindings only resets the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_activity_ad_configuration.
 */
public class FreActivityAdConfigurationBinding extends AdConfigBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The index here and the bindings[1] cast below must change together, and the array size
        // of 2 passed to mapBindings must stay above it.
        sViewsWithIds.put(R.id.recommend_switch, 1);
    }

    public long mDirtyFlags = -1L;

    public FreActivityAdConfigurationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FreActivityAdConfigurationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id because no layout variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
