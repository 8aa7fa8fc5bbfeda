/*
 * A fine-location permission dialog built on BasePermissionDialog. obtain reuses or creates the
 * fragment tagged "location". The overrides supply the grant check, the permanently-denied test,
 * the description and the info record. Requests go through the result launcher as the keys "gps"
 * and "setting". createSettingsIntent maps "gps" to the system location-source settings screen and
 * passes any other key to the base class.
 */
package app.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;
import pub.devrel.easypermissions.EasyPermissions;

public final class LocationPermissionFragment extends BasePermissionDialog {

    // Reuses the fragment already attached under the "location" tag, otherwise creates a new one.
    public static final LocationPermissionFragment obtain(final FragmentActivity fragmentActivity) {
        // The lookup uses the activity's fragment manager, so one instance is shared across that
        // activity.
        final Fragment f = fragmentActivity.getSupportFragmentManager().findFragmentByTag("location");
        if (f instanceof LocationPermissionFragment) {
            // Returning the attached instance avoids adding a second fragment under the same tag.
            return (LocationPermissionFragment) f;
        }
        LocationPermissionFragment locationPermissionFragment = new LocationPermissionFragment();
        Bundle bundle = new Bundle();
        // The tag is stored in the arguments bundle, which the fragment keeps across recreation.
        bundle.putString("fragment_tag", "location");
        locationPermissionFragment.setArguments(bundle);
        return locationPermissionFragment;
    }

    @Override
    public boolean isActivityValid(final WeakReference<FragmentActivity> fragmentActivity) {
        final FragmentActivity active = fragmentActivity.get();
        // This is false when the activity has been garbage-collected. Otherwise it is true only if
        // fine location was permanently denied.
        return (active != null) && EasyPermissions.permissionPermanentlyDenied(active, "android.permission.ACCESS_FINE_LOCATION");
    }

    @Override
    public boolean isPermissionGranted() {
        final Context context = getContext();
        if (context == null) {
            return false;
        }
        // A detached fragment has no context and reports not granted.
        return ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onBeforeLaunch(final Context context, final ActivityResultLauncher<String> launcher) {
        // The launcher takes a key rather than a permission name. "gps" is the key that
        // createSettingsIntent turns into the location settings screen.
        launcher.launch("gps");
    }

    @Override
    public Intent createSettingsIntent(final Context context, final String permission) {
        // For example, "gps" opens the location source settings, while "setting" falls through to
        // the base class's intent.
        if ("gps".equals(permission)) {
            return new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        }
        return super.createSettingsIntent(context, permission);
    }

    @Override
    public void launchSettings(final Context context, final ActivityResultLauncher<String> launcher) {
        // This launches with the "setting" key, which is not matched above and so reaches the base
        // class's intent.
        launcher.launch("setting");
    }

    @Override
    public String getDescription() {
        return "WiFi\u5feb\u8fde\u7ba1\u5bb6\u53ef\u4ee5\u5e2e\u60a8\u626b\u63cf\u9644\u8fd1\u7684\u514d\u8d39Wi-Fi\uff0c\u82e5\u60a8\u9700\u8981\u7ee7\u7eed\uff0c\u8bf7\u6388\u4e88\u672c\u5e94\u7528\u83b7\u53d6";
    }

    @Override
    public BasePermissionDialog.PermissionInfo getPermissionInfo() {
        return BasePermissionDialog.fineLocationInfo;
    }
}
