/*
 * Opens the camera result list screen when the header count label is tapped. It logs an analytics
 * event first, then passes the provider's device list as the "data" extra with "finish_page" as
 * the source.
 */
package app.camera.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.function.camera.FreCameraResultListActivity;

import sdk.analytics.EventTracker;

import java.util.ArrayList;

public final class DeviceListClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final CameraDetectionProvider provider;

    public DeviceListClickListener(FragmentActivity fragmentActivity, CameraDetectionProvider cameraDetectionProvider) {
        this.activity = fragmentActivity;
        this.provider = cameraDetectionProvider;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Context context = this.activity;
        CameraDetectionProvider cameraDetectionProvider = this.provider;
        EventTracker.logEvent("event_devices_list_click");
        // The list is read from the provider at tap time, not when the listener was built.
        ArrayList<CameraDeviceBean> devices = cameraDetectionProvider.list;
        Intent intent = new Intent(context, FreCameraResultListActivity.class);
        intent.putExtra("source", "finish_page");
        intent.putExtra("data", devices);
        context.startActivity(intent);
    }
}
