/*
 * Binds a Wi-Fi list screen: a list, a loading view and a progress view are found by id and handed
 * to the WifiListActivityBinding constructor. Two LiveData of the view model are observed,
 * loadingVisibility in slot 0 and progressWidth in slot 1. On each rebind the first sets the
 * loading view's visibility and the second sets the progress view's width. setViewModel, and any
 * change of either LiveData, mark the binding dirty.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_wifi_list_activity: the scan progress follows the view model's
 * loadingVisibility and progressWidth.
 */
public class FreWifiListActivityBinding extends WifiListActivityBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recycler_view, loading_view and progress_view take slots 1, 2 and 3. The last two are
        // cast only to View.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.progress_view, 3);
    }

    public long mDirtyFlags = -1L;

    public FreWifiListActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FreWifiListActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed slots, ids 0 and 1, that executeBindings registers.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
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
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed LiveData that changes refreshes all views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // ORing keeps any other bits set. Returning true makes the base class schedule the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> live0 = mViewModel != null ? mViewModel.loadingVisibility : null;
        // Each registration is renewed on every pass, so it follows the current view model. A null
        // LiveData drops the old one.
        updateLiveDataRegistration(0, live0);
        Integer v0 = live0 != null ? live0.getValue() : null;
        androidx.lifecycle.LiveData<Integer> live1 = mViewModel != null ? mViewModel.progressWidth : null;
        updateLiveDataRegistration(1, live1);
        Integer v1 = live1 != null ? live1.getValue() : null;
        if (v0 != null) {
            // The value goes straight to setVisibility, so loadingVisibility must hold
            // View.VISIBLE, INVISIBLE or GONE. A null value leaves the visibility as it was.
            loadingView.setVisibility(v0);
        }
        if (v1 != null) {
            // The width is in pixels: for example, a progressWidth of 240 makes the progress view
            // 240 px wide. A null value leaves the width unchanged.
            progressView.getLayoutParams().width = v1;
            // Changing the LayoutParams field alone does not measure the view again; requestLayout
            // makes the new width take effect.
            progressView.requestLayout();
        }
    }
}
