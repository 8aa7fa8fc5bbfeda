package app.permission

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.wifi.core.common.permission.DevicesInfoPermissionFragment

/**
 * Hands out the permission dialogs.
 */
object PermissionHelper {
    /** The phone-state dialog already attached to the activity, or a new one. */
    @JvmStatic
    fun obtain(activity: FragmentActivity): DevicesInfoPermissionFragment =
        activity.supportFragmentManager.findFragmentByTag("devices_info") as? DevicesInfoPermissionFragment
            ?: create(activity)

    /** A new phone-state dialog. */
    @JvmStatic
    fun create(activity: FragmentActivity): DevicesInfoPermissionFragment =
        DevicesInfoPermissionFragment().apply {
            arguments = Bundle().apply { putString("fragment_tag", "devices_info") }
        }

    /** The storage dialog among the fragment's children, or a new one. */
    @JvmStatic
    fun obtainStoragePermission(fragment: Fragment): StoragePermissionFragment =
        StoragePermissionFragment.obtainFor(fragment)
}
