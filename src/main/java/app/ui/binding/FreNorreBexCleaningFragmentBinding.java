/*
 * Builds the binding of a cleaning screen by finding a Lottie animation view and a title bar by id
 * and handing both to the BaseLoadingTitleBinding constructor. No data is bound, so each rebind
 * only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_deep_acc_cleaning_fragment.
 */
public class FreNorreBexCleaningFragmentBinding extends BaseLoadingTitleBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // lottie_animation_view fills slot 1 and fre_common_title_bar fills slot 2. The
        // constructor casts them in that order, to LottieAnimationView and FreCommonTitleBar.
        sViewsWithIds.put(R.id.lottie_animation_view, 1);
        sViewsWithIds.put(R.id.fre_common_title_bar, 2);
    }

    public long mDirtyFlags = -1L;

    public FreNorreBexCleaningFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FreNorreBexCleaningFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says the binding observes no fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[2]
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
        // No id is accepted, so setting a variable through setVariable returns false and changes
        // nothing.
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
