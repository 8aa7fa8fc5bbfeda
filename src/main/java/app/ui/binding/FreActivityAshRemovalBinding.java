/*
 * Concrete binding for the ash removal layout. The public constructor has mapBindings look up the
 * fifteen views listed in sViewsWithIds into a sixteen-slot array. The private constructor casts
 * slots 1 to 15 in order and passes them to BaseFrameLoadingBinding, then tags the root with this
 * binding and calls invalidateAll. Nothing is bound from data, so each rebind only resets
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_activity_ash_removal.
 */
public class FreActivityAshRemovalBinding extends BaseFrameLoadingBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indexes run 1 to 15 and slot 0 is never read here; adding a view means a new index here,
        // a larger array size in the public constructor and a cast at the matching position below.
        sViewsWithIds.put(R.id.earpiece_tab_b, 1);
        sViewsWithIds.put(R.id.speaker_tab_b, 2);
        sViewsWithIds.put(R.id.lottie_animation_view, 3);
        sViewsWithIds.put(R.id.lottie_animation_view2, 4);
        sViewsWithIds.put(R.id.lottie_animation_view3, 5);
        sViewsWithIds.put(R.id.linear_layout, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.fre_common_title_bar, 8);
        sViewsWithIds.put(R.id.fre_medium_bold_text_view, 9);
        sViewsWithIds.put(R.id.action_start_clean, 10);
        sViewsWithIds.put(R.id.action_stop_clean, 11);
        sViewsWithIds.put(R.id.text_view3, 12);
        sViewsWithIds.put(R.id.text_view4, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.view3, 15);
    }

    public long mDirtyFlags = -1L;

    public FreActivityAshRemovalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FreActivityAshRemovalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: slots 1 and 2 must be FrameLayouts and 3 to 5 Lottie views, so an
        // id mapped to a view of another type throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[8]
            , (com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings only tests for a nonzero value, so a single set bit is enough to mark
        // the binding dirty.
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
