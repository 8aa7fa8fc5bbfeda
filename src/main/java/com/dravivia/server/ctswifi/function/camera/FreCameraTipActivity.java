/*
 * Full-screen guide page for network devices with no data of its own, so it uses the plain
 * BaseViewModel. It logs a show event when its view is set up and a close event when it is
 * destroyed.
 */
package com.dravivia.server.ctswifi.function.camera;

import com.dravivia.server.ctswifi.base.FreBaseActivity;

import sdk.analytics.EventTracker;
import app.startup.ui.BaseViewModel;
import com.dravivia.server.ctswifi.R;
import shared.wifi.app.main.databinding.CameraTipBinding;
import app.device.util.DeviceUtilsKt;

public final class FreCameraTipActivity extends FreBaseActivity<BaseViewModel, CameraTipBinding> {
    @Override
    public void initView() {
        DeviceUtilsKt.setFullscreen(this, true);
        EventTracker.trackEvent("event_network_devices_course_page_show");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_app_activity_camera_tip;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void onDestroy() {
        // Logged on every destroy, so a configuration change that recreates the activity also
        // records a close.
        super.onDestroy();
        EventTracker.trackEvent("event_network_devices_course_page_close");
    }
}
