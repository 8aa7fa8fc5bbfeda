/*
 * A write-storage permission dialog built on BasePermissionDialog. obtainFor searches the given
 * fragment's child manager for the instance tagged "write_storage", dismissing it if it is
 * showing, or else builds a new one carrying that tag in its arguments. The overrides check the
 * permission, test for permanent denial through EasyPermissions, and return a fixed description
 * and the shared storage info.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;
import pub.devrel.easypermissions.EasyPermissions;

public final class StoragePermissionFragment extends BasePermissionDialog {

    // Reuses the child fragment under the "write_storage" tag (dismissing it if shown), otherwise creates a new one.
    public static final StoragePermissionFragment obtainFor(final Fragment fragment) {
        // The child fragment manager scopes the lookup to this host fragment, unlike
        // LocationPermissionFragment, which searches the activity's manager.
        final FragmentManager fm = fragment.getChildFragmentManager();
        StoragePermissionFragment storagePermissionFragment;
        final Fragment f = fm.findFragmentByTag("write_storage");
        if (f instanceof StoragePermissionFragment) {
            storagePermissionFragment = (StoragePermissionFragment) f;
            // A reused instance that is currently showing is dismissed before it is returned to
            // the caller.
            if (storagePermissionFragment.isDialogShowing()) {
                storagePermissionFragment.dismiss();
            }
        } else {
            storagePermissionFragment = new StoragePermissionFragment();
            Bundle bundle = new Bundle();
            // The tag is kept in the arguments, matching the name used for the lookup above.
            bundle.putString("fragment_tag", "write_storage");
            storagePermissionFragment.setArguments(bundle);
        }
        return storagePermissionFragment;
    }

    @Override
    public boolean isActivityValid(final WeakReference<FragmentActivity> fragmentActivity) {
        final FragmentActivity active = fragmentActivity.get();
        // This is false when the activity has been garbage-collected. Otherwise it is true only if
        // storage writes were permanently denied.
        return (active != null) && EasyPermissions.permissionPermanentlyDenied(active, "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @Override
    public boolean isPermissionGranted() {
        final Context context = getContext();
        if (context == null) {
            return false;
        }
        // Without a context the permission counts as not granted.
        return ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public String getDescription() {
        return "WiFi\u5feb\u8fde\u7ba1\u5bb6\u53ef\u4ee5\u5e2e\u60a8\u6e05\u7406\u624b\u673a\u5783\u573e\uff0c\u82e5\u60a8\u9700\u8981\u7ee7\u7eed\uff0c\u8bf7\u6388\u4e88\u672c\u5e94\u7528\u83b7\u53d6";
    }

    @Override
    public BasePermissionDialog.PermissionInfo getPermissionInfo() {
        // The storage info record is shared through a static field on the base class.
        return BasePermissionDialog.storageInfo;
    }
}
