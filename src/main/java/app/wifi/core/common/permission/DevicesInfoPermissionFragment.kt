/*
 * Permission dialog whose checks both return true only when READ_PHONE_STATE is granted: one
 * checks through the activity it is given, the other through the fragment's own context. Its
 * description and permission info come from the overrides below.
 */
package app.wifi.core.common.permission

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.permission.BasePermissionDialog
import java.lang.ref.WeakReference

/**
 * Permission dialog for reading the phone state (device information: SIM, network type, data
 * usage). [tag] replaces the default fragment tag when given.
 */
class DevicesInfoPermissionFragment(tag: String? = null) : BasePermissionDialog() {
    init {
        // A null tag keeps the default set by the base class, and only a non-null value replaces
        // it.
        tag?.let { fragmentTag = it }
    }

    override fun isActivityValid(activity: WeakReference<FragmentActivity>): Boolean {
        // If the activity has already been collected, the check returns false rather than
        // reporting the permission as granted.
        val active = activity.get() ?: return false
        return ContextCompat.checkSelfPermission(active, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    override fun isPermissionGranted(): Boolean {
        // A fragment that is not attached has no context, so this reports false.
        val context = context ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
    }

    override fun getDescription(): String = "查看信号、网络类型和流量需要读取手机状态，若您需要继续，请授予本应用获取"

    override fun getPermissionInfo(): PermissionInfo = phoneStateInfo
}
