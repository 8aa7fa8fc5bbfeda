/*
 * Drives a two-tab switch between mobile data and Wi-Fi traffic from one LiveData of the view
 * model. A tab click goes through select, which stores the type in selectedNetType and asks the
 * view model to load that type's traffic. executeBindings reads the same LiveData and marks the
 * matching tab selected. setViewModel, and any change of the observed LiveData, mark the binding
 * dirty so the tabs are refreshed on the next rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;
import app.client.core.module.databinding.ActTrafficHeadBinding;

/**
 * Binding of fre_traffic_switcher: the tab of the view model's selectedNetType is selected, and a
 * tab click selects its type (1 mobile data, 2 Wi-Fi) and loads that type's traffic.
 */
public class FreTrafficSwitcherBinding extends ActTrafficHeadBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // mobile_tab and wifi_tab take slots 1 and 2, and both are cast to TextView.
        sViewsWithIds.put(R.id.mobile_tab, 1);
        sViewsWithIds.put(R.id.wifi_tab, 2);
    }

    public long mDirtyFlags = -1L;

    public FreTrafficSwitcherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FreTrafficSwitcherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, id 0, which executeBindings uses for selectedNetType.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners read mViewModel only when a tab is clicked, so they work with a view model
        // set after construction. With none set, a click does nothing.
        mobileTab.setOnClickListener(v -> select(1));
        wifiTab.setOnClickListener(v -> select(2));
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
    public void setViewModel(@Nullable com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed LiveData that changes refreshes all views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class to schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<Integer> live0 = mViewModel != null ? mViewModel.getSelectedNetType() : null;
        // Registering on each pass moves the observer to the current view model's LiveData.
        // Passing null when there is no view model drops the old registration.
        updateLiveDataRegistration(0, live0);
        Integer v0 = live0 != null ? live0.getValue() : null;
        // The null check guards the unboxing. With selectedNetType 2, mobileTab is unselected and
        // wifiTab is selected. With a null value or no view model, neither tab is selected.
        mobileTab.setSelected(v0 != null && v0 == 1);
        wifiTab.setSelected(v0 != null && v0 == 2);
    }

    private void select(int netType) {
        if (mViewModel != null) {
            // setValue must run on the main thread, which click callbacks do. The new value
            // reaches executeBindings through the observer registered there.
            mViewModel.getSelectedNetType().setValue(netType);
            // Loading starts right after the type is stored, with the same netType.
            mViewModel.loadTraffic(netType);
        }
    }
}
