/*
 * Concrete binding for the camera result list. mapBindings fills a six-slot array whose slots 1 to
 * 5 go to CameraResultListBinding, and setViewModel stores the model and invalidates.
 * executeBindings then reads the model's titleText and descText LiveData, registers an observer on
 * each and copies their values into the two TextViews. A later LiveData change reaches
 * onFieldChange, which marks the binding dirty so the texts are set again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;
import app.wifi.main.core.databinding.CameraResultListBinding;

/**
 * Binding of fre_activity_camera_result_list: the title and description follow the view
 * model's titleText and descText.
 */
public class FreActivityCameraResultListBinding extends CameraResultListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.desc_text, 3);
        sViewsWithIds.put(R.id.rv_devices, 4);
        sViewsWithIds.put(R.id.rv_camera_devices, 5);
    }

    public long mDirtyFlags = -1L;

    public FreActivityCameraResultListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FreActivityCameraResultListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves the observer slots 0 and 1 that executeBindings uses
        // for titleText and descText.
        super(bindingComponent, root, 2
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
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
        // Returns false for every id, so the view model can be attached only through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable app.camera.result.DeviceListViewModel viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed LiveData that changes refreshes all views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the LiveData are read, so a change arriving while the texts
            // are set marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<CharSequence> live0 = mViewModel != null ? mViewModel.titleText : null;
        // With a null model the registration is dropped and v0 stays null, so the title text is
        // cleared.
        updateLiveDataRegistration(0, live0);
        CharSequence v0 = live0 != null ? live0.getValue() : null;
        androidx.lifecycle.LiveData<CharSequence> live1 = mViewModel != null ? mViewModel.descText : null;
        updateLiveDataRegistration(1, live1);
        CharSequence v1 = live1 != null ? live1.getValue() : null;
        titleText.setText(v0);
        descText.setText(v1);
    }
}
