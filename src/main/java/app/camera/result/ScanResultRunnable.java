/*
 * Opens the shared result screen once a camera scan is done. It wraps the scan activity's device
 * list in a CameraDetectionProvider and passes it as the "key_header_provider" extra, with the
 * NULL ads page.
 */
package app.camera.result;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.camera.FreScanCameraActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

public final class ScanResultRunnable implements Runnable {
    public final Context context;
    public final FreScanCameraActivity activity;

    public ScanResultRunnable(Context context, FreScanCameraActivity freScanCameraActivity) {
        this.context = context;
        this.activity = freScanCameraActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Context context = this.context;
        FreScanCameraActivity freScanCameraActivity = this.activity;
        // Reads the activity's devices field at the moment run executes, not when the runnable was
        // built.
        CameraDetectionProvider provider = new CameraDetectionProvider(freScanCameraActivity.devices);
        AdsPageName.AdsPage page = AdsPageName.AdsPage.NULL;
        Intent intent = new Intent(context, FreResultActivity.class);
        intent.putExtra("adsPageName", page);
        intent.putExtra("key_header_provider", provider);
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, or
        // Android throws. An Activity context starts the screen in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
