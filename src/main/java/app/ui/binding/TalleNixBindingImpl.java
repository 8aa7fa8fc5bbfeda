/*
 * Binds the tab-and-pager screen. A static id table gives each child view a slot, mapBindings
 * fills a nine-slot array from the root, and the private constructor casts the slots into the base
 * class's argument order. There are no variables or observed fields, so rebinding only resets the
 * dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.function.tallenix.TalleNixTabView;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public class TalleNixBindingImpl extends AbstractTalleNixBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 8 come from this table and slot 0 is the root; each number here must match a
        // cast index in the private constructor.
        sViewsWithIds.put(R.id.evaluation_title_bar, 1);
        sViewsWithIds.put(R.id.evaluation_lottie, 2);
        sViewsWithIds.put(R.id.tab_container, 3);
        sViewsWithIds.put(R.id.tab_signal, 4);
        sViewsWithIds.put(R.id.tab_overview, 5);
        sViewsWithIds.put(R.id.tab_security, 6);
        sViewsWithIds.put(R.id.tab_speed, 7);
        sViewsWithIds.put(R.id.evaluation_pager, 8);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public TalleNixBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the ConstraintLayout root plus the eight mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TalleNixBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, tab_overview is slot 5 but the
        // first tab argument, and tab_speed is slot 7 but the second, so the table and these casts
        // must change together.
        super(bindingComponent, root, 0
            , (TalleNixTabView) bindings[5], (TalleNixTabView) bindings[7]
            , (TalleNixTabView) bindings[4], (TalleNixTabView) bindings[6]
            , (LinearLayout) bindings[3], (LottieAnimationView) bindings[2]
            , (FreCommonTitleBar) bindings[1], (ViewPager2) bindings[8]
            );
        // The root is kept as mboundView0, and its tag is cleared before this binding is stored on
        // it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // The binding stays pending from construction until requestRebind leads to
            // executeBindings, which sets the flag back to zero.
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
