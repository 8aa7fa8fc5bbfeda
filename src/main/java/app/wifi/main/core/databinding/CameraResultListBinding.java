/*
 * Holds the device scan result page's title bar, texts and two device lists, plus the bound
 * DeviceListViewModel. The views are stored once by the constructor. The model is written by a
 * subclass's setViewModel and read with getViewModel.
 */
package app.wifi.main.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Result list of the device scan: title, description, all devices and the cameras among
 * them, driven by a DeviceListViewModel.
 */
public abstract class CameraResultListBinding extends ViewDataBinding {
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView descText;
    /**
     * Two separate lists need their own adapters. The constructor's order keeps rvDevices ahead of
     * rvCameraDevices, and since both are RecyclerView, swapped arguments would still compile.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDevices;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCameraDevices;
    /**
     * Null until a subclass stores a model, so layout expressions that read it have no data before
     * that.
     */
    @Bindable
    protected app.camera.result.DeviceListViewModel mViewModel;
    public CameraResultListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravivia.server.ctswifi.weiget.FreCommonTitleBar titleBar
        , android.widget.TextView titleText
        , android.widget.TextView descText
        , androidx.recyclerview.widget.RecyclerView rvDevices
        , androidx.recyclerview.widget.RecyclerView rvCameraDevices
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        this.titleText = titleText;
        this.descText = descText;
        this.rvDevices = rvDevices;
        this.rvCameraDevices = rvCameraDevices;
    }

    /**
     * Returns the stored field as it is, which is null before any model is stored.
     */
    @Nullable
    public app.camera.result.DeviceListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * How the model is stored and applied is left to subclasses. getViewModel reflects it only if
     * they write mViewModel.
     */
    public abstract void setViewModel(@Nullable app.camera.result.DeviceListViewModel viewModel);
}
