/*
 * Handles the other permission dialog button: sets result code 2 when activity.startType is true,
 * then calls activity.openAppSettings() before finishing the activity.
 */
package app.permission.ui;

import android.content.DialogInterface;

import com.dravivia.server.ctswifi.function.permission.PermissionsActivity;

public class PermissionDenyListener implements DialogInterface.OnClickListener {
  public final PermissionsActivity activity;

  public PermissionDenyListener(PermissionsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    if (activity.startType) {
      activity.setResult(2);
    }
    activity.openAppSettings();
    activity.finish();
  }
}
