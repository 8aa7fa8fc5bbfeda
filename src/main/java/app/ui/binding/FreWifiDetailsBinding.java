/*
 * Binds a Wi-Fi details page: an image, a list and a title bar are found by id and handed to the
 * WifiDetailListBinding constructor, and the binding keeps its own reference to the title bar. On
 * each rebind, the view model's wifiName LiveData, observed in slot 0, becomes the title bar's
 * title. A click on the image calls the view model's optChannelClick. setViewModel, and any change
 * of wifiName, mark the binding dirty so the title is refreshed.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_wifi_details: the title bar shows the view model's wifiName.
 */
public class FreWifiDetailsBinding extends WifiDetailListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // image_view, recycler_view and title_bar take slots 1, 2 and 3, cast to ImageView,
        // RecyclerView and FreCommonTitleBar.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.title_bar, 3);
    }

    public long mDirtyFlags = -1L;
    /**
     * The same object as slot 3 passed to the superclass, kept here so executeBindings can set the
     * title.
     */
    @NonNull
    private final com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar;

    public FreWifiDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FreWifiDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed slot, id 0, for wifiName.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[3]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.titleBar = (com.dravivia.server.ctswifi.weiget.FreCommonTitleBar) bindings[3];
        // The image is the page's optimise-channel button.
        ((View) bindings[1]).setOnClickListener(v -> { if (viewModel != null) viewModel.optChannelClick(); });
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
    public void setViewModel(@Nullable com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiDetailViewModel viewModel) {
        this.viewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any observed LiveData that changes refreshes all views.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<String> live0 = viewModel != null ? viewModel.getWifiName() : null;
        // Registering again on each pass follows the current view model. A null LiveData drops the
        // previous registration.
        updateLiveDataRegistration(0, live0);
        String v0 = live0 != null ? live0.getValue() : null;
        // v0 is null when there is no view model or wifiName holds no value yet, and that null is
        // passed to setTitle as it is.
        titleBar.setTitle(v0);
    }
}
