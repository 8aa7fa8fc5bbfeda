/*
 * Checks whether fine location permission is granted and whether device location is switched on,
 * and opens the system location settings screen.
 */
package app.device.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import pub.devrel.easypermissions.EasyPermissions

fun Context.hasFineLocationPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * True only when the permission is granted and location is switched on.
 */
fun Context.isLocationAvailable(): Boolean {
    return hasFineLocationPermission() && isLocationEnabled()
}

fun FragmentActivity.hasLocationPermission(): Boolean {
    return EasyPermissions.permissionPermanentlyDenied(this, Manifest.permission.ACCESS_FINE_LOCATION)
}

/**
 * An enabled GPS provider returns true at once. Otherwise API 28+ asks the overall location
 * switch, while older releases report false, so network-only location does not count there. Any
 * exception also gives false.
 */
fun Context.isLocationEnabled(): Boolean {
    try {
        // 从系统服务中获取定位管理器
        val locationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // 判断是否开启 GPS 或系统定位
        return if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) true
        else if (Build.VERSION.SDK_INT
            >= Build.VERSION_CODES.P
        ) {
            locationManager.isLocationEnabled
        } else {
            false
        }
    } catch (ex: Exception) {
    }
    return false
}

/**
 * NEW_TASK lets a non-activity context start the screen; any failure to start it is printed and
 * ignored.
 */
fun openLocationSettings(context: Context) {
    try {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
