/*
 * Wraps an inflated battery-info fragment layout. The constructor collects six views by id (a
 * ConstraintLayout, a LottieAnimationView, three TextViews and a RecyclerView), passes them to
 * FragmentBatteryOptBinding, tags the root with this binding and requests a first rebind. Rebinds
 * only clear mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_fragment_battery_info.
 */
public class FreFragmentBatteryInfoBinding extends FragmentBatteryOptBinding {

    /**
     * Slot numbers fix which view lands in which super argument; renumbering here without changing
     * the casts breaks construction.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.battery_progress, 2);
        sViewsWithIds.put(R.id.tv_battery_state, 3);
        sViewsWithIds.put(R.id.tv_delay_time, 4);
        sViewsWithIds.put(R.id.action_button, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }

    public long mDirtyFlags = -1L;

    public FreFragmentBatteryInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 holds slot 0 plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FreFragmentBatteryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view at that id is of another class; a
        // missing id passes null.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one pending bit; any earlier value, including the initial -1L, is replaced.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
