/*
 * Observes a Boolean value for FreMainActivity. Any non-null value logs the confirm event and may
 * then open PermissionsActivity. Rooted devices, as reported by RootDetector, use
 * STORAGE_PERMISSIONS; all other devices use REQUIRED_PERMISSIONS. The chosen list is scanned with
 * PermissionUtils.hasPermission, and a hit launches the permission screen with that same list.
 */
package app.tool.ui.header;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreMainActivity;
import com.dravivia.server.ctswifi.function.permission.PermissionsActivity;

import java.util.Arrays;

import app.device.util.PermissionUtils;
import app.device.util.RootDetector;
import sdk.analytics.EventTracker;

public final class PermissionObserver implements Observer {

   public final FreMainActivity activity;


   public PermissionObserver(FreMainActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object value) {
      FreMainActivity activity = this.activity;
      Boolean confirmed = (Boolean)value;
      String[] requiredPermissions = FreMainActivity.REQUIRED_PERMISSIONS;
      // A null value does nothing. True and false take the same path, because the unboxed value is
      // never branched on.
      if(confirmed != null) {
         confirmed.booleanValue();
         EventTracker.onEvent("authority_dialog_confirm");
         String[] permissions;
         if(RootDetector.isRooted()) {
            permissions = FreMainActivity.STORAGE_PERMISSIONS;
         } else {
            permissions = FreMainActivity.REQUIRED_PERMISSIONS;
         }

         String[] candidates = Arrays.copyOf(permissions, permissions.length);
         int count = candidates.length;
         int index = 0;

         // Open the permission screen as soon as one permission matches
         boolean matched;
         // Example: with three entries where only the second passes hasPermission, the loop exits
         // with index 2 and matched true. When no entry passes, nothing is launched.
         while(true) {
            if(index >= count) {
               matched = false;
               break;
            }

            String permission = candidates[index];
            ++index;
            if(PermissionUtils.hasPermission(activity, permission)) {
               matched = true;
               break;
            }
         }

         if(matched) {
            // PermissionsActivity receives a fresh copy of the list, false, and request code 4097.
            // That code comes back to the activity's result callback.
            PermissionsActivity.startActivityForResult(activity, false, 4097, Arrays.copyOf(permissions, permissions.length));
            return;
         }

      }
   }
}
