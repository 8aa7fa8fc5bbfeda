/*
 * Finishes the permission activity when its dialog button is clicked, first setting result code 1
 * only when activity.startType is true; otherwise no result is set.
 */
package app.permission.ui;

import android.content.DialogInterface;

import com.dravivia.server.ctswifi.function.permission.PermissionsActivity;

public class PermissionConfirmListener implements DialogInterface.OnClickListener {
    public final PermissionsActivity activity;

    public PermissionConfirmListener(PermissionsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (activity.startType) {
            activity.setResult(1); //设置结果
        }
        activity.finish();
    }
}
