package app.permission

import android.content.Context
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentActivity

/**
 * Starts a permission request of [dialog]: when the permission is already held it reports back at
 * once, otherwise the dialog shows why the permission is needed while the system asks for it.
 */
class PermissionRunnable(val dialog: BasePermissionDialog, val activity: FragmentActivity) : Runnable {
    override fun run() {
        val info = dialog.getPermissionInfo()
        if (dialog.isPermissionGranted()) {
            onPermissionGranted(dialog, activity)
            return
        }
        dialog.setupWindow()
        dialog.binding.contentText.text = dialog.getDescription() + info.des + "权限"
        dialog.multiPermissionLauncher.launch(arrayOf(info.permission))
    }
}

/** Result of the system permission prompt. */
class PermissionResultCallback(val dialog: BasePermissionDialog) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        val permission = dialog.getPermissionInfo().permission
        val activity = dialog.activity
        if (activity == null) {
            dialog.dismiss()
            return
        }
        when {
            result[permission] == true -> onPermissionGranted(dialog, activity)
            // Denied for good: only the app's settings page can grant it now.
            !dialog.shouldShowRequestPermissionRationale(permission) ->
                dialog.launchSettings(activity, dialog.singlePermissionLauncher)
            else -> dialog.dismiss()
        }
    }
}

/** Back from a settings page opened by the dialog; the result says whether the permission is held. */
class SinglePermissionCallback(val dialog: BasePermissionDialog) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(granted: Boolean?) {
        val context = dialog.context
        val permission = dialog.getPermissionInfo().permission
        if (granted == true && context != null && dialog.checkPermissionAvailable(permission, context)) {
            dialog.resultCallback?.invoke(dialog.functionTag.value ?: "")
        }
        dialog.dismiss()
    }
}

/**
 * With the permission held, a service it needs that is off (location) is switched on first;
 * otherwise the caller is told and the dialog closes.
 */
internal fun onPermissionGranted(dialog: BasePermissionDialog, context: Context) {
    val permission = dialog.getPermissionInfo().permission
    if (!dialog.checkPermissionAvailable(permission, context)) {
        dialog.onBeforeLaunch(context, dialog.singlePermissionLauncher)
        return
    }
    dialog.resultCallback?.invoke(dialog.functionTag.value ?: "")
    dialog.dismiss()
}
