/*
 * Holds LiveData for the device list screen: title and description text, plus separate bean lists
 * for all devices and for cameras. Each holder has no value until something sets it.
 */
package app.camera.result;

import androidx.lifecycle.MutableLiveData;

import app.startup.ui.BaseViewModel;

import java.util.ArrayList;

public final class DeviceListViewModel extends BaseViewModel {
    public final MutableLiveData<CharSequence> titleText = new MutableLiveData<>();
    public final MutableLiveData<CharSequence> descText = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<CameraDeviceBean>> deviceList = new MutableLiveData<>();

    public final MutableLiveData<ArrayList<CameraDeviceBean>> cameraList = new MutableLiveData<>();
}
