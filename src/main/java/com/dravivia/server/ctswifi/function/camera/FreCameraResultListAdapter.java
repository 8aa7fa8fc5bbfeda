/*
 * Lists CameraDeviceBean items through the ad-capable base adapter. Rows of view type 2 get a data
 * binding attached when their holder is created, and convertItem later looks that binding up to
 * fill the device icon, name and MAC address from the bean.
 */
package com.dravivia.server.ctswifi.function.camera;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dravivia.server.ctswifi.base.FreBaseAdAdapter;

import com.dravivia.server.ctswifi.R;
import shared.wifi.app.main.databinding.CameraResultItemBinding;
import app.camera.result.CameraDeviceBean;

public final class FreCameraResultListAdapter extends FreBaseAdAdapter<CameraDeviceBean> {
    public FreCameraResultListAdapter() {
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.fre_camera_scan_result_list_item;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // The base adapter creates the holder first; the binding is then attached to its itemView
        // so that convertItem can find it later.
        BaseViewHolder onCreateDefViewHolder = super.onCreateDefViewHolder(parent, viewType);
        // Only item rows of type 2 carry a data binding
        if (viewType == 2) {
            DataBindingUtil.bind(onCreateDefViewHolder.itemView);
        }
        return onCreateDefViewHolder;
    }

    @Override
    public void convertItem(BaseViewHolder helper, CameraDeviceBean item) {
        // DataBindingUtil.getBinding returns null for a view that was never bound, so rows of any
        // type other than 2 are left as they are.
        CameraResultItemBinding cameraResultItemBinding = (CameraResultItemBinding) DataBindingUtil.getBinding(helper.itemView);
        if (cameraResultItemBinding != null) {
            cameraResultItemBinding.iconView.setImageResource(item.leftIconResId);
            cameraResultItemBinding.nameView.setText(item.deviceName);
            cameraResultItemBinding.macView.setText(item.deviceMac);
        }
    }
}
