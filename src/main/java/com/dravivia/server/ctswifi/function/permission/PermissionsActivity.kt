/*
 * Runs a runtime permission request on behalf of a caller and then finishes itself. A caller
 * starts it only through the companion starters, since only they can set the private
 * permission-list extra. onCreate reads the extras once and then does one of three things: it
 * opens the app settings page, it asks the system for the filtered permissions, or it finishes at
 * once. The system answer arrives in onRequestPermissionsResult. That method either finishes or
 * shows a dialog that cannot be dismissed by tapping outside it. A numeric result is set only when
 * a result-starter put EXTRA_START_TYPE = true.
 */
package com.dravivia.server.ctswifi.function.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.ui.PermissionConfirmListener
import app.permission.ui.PermissionDenyListener
import app.device.util.PermissionUtils
import com.dravivia.server.ctswifi.R

class PermissionsActivity : AppCompatActivity() {

    /**
     * True only when launched by a startActivityForResult overload; setResult is called only when
     * this is true.
     */
    @JvmField
    var startType = false
    /**
     * When true, a failed request shows the dialog instead of finishing directly.
     */
    @JvmField
    var showSecondDialog = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.fullScreenBgColor)
        Log.d("PermissionsActivity", "onCreate")
        val intent = intent
        // A missing permission extra means the activity was not launched through the companion
        // starters, so it fails hard instead of running with no input.
        if (intent == null || !intent.hasExtra(EXTRA_PERMISSION)) {
            throw RuntimeException("PermissionsActivity intent illegal!")
        }
        startType = intent.getBooleanExtra(
            EXTRA_START_TYPE,
            false
        )
        showSecondDialog = intent.getBooleanExtra(EXTRA_SHOW_SECOND_DIALOG, false)
        val isJumpToSetting = intent.getBooleanExtra(IS_JUMP_SETTING, false)
        // In this mode the permission list is ignored: result 2 is set for result callers, the
        // settings page is opened, and this activity closes at once.
        if (isJumpToSetting) {
            if (startType) {
                setResult(2)
            }
            openAppSettings()
            finish()
        } else {
            var permissions: Array<String>? = intent.getStringArrayExtra(EXTRA_PERMISSION)!!
            val listPermissionsNeeded = ArrayList<String>()
            // Keeps each permission for which PermissionUtils.hasPermission returns true. For
            // example, with three inputs and two matches, only those two are requested.
            for (permission in permissions!!) {
                if (PermissionUtils.hasPermission(applicationContext, permission)) {
                    listPermissionsNeeded.add(permission)
                }
            }
            permissions =
                if (listPermissionsNeeded.size == 0) null else listPermissionsNeeded.toTypedArray()
            // If the filtered list is empty, nothing is requested and the activity finishes with
            // result 0.
            if (permissions != null) {
                requestPermissions(*permissions)
            } else {
                if (startType) {
                    setResult(0)
                }
                finish()
            }
        }
    }

    private fun requestPermissions(vararg permissions: String) {
        // Request code 0 is the only code onRequestPermissionsResult treats as its own; any other
        // code counts as not granted.
        ActivityCompat.requestPermissions(this, permissions, 0)
    }

    override fun onNewIntent(intent: Intent) {
        // Replaces getIntent() with the new intent, but the extras are read only in onCreate, so a
        // new intent does not start another request.
        setIntent(intent)
        super.onNewIntent(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        var permissionsGet = false
        if (requestCode == 0) {
            // none() is true on an empty grantResults array, so an empty answer with code 0 counts
            // as granted.
            permissionsGet = grantResults.none { it == PackageManager.PERMISSION_DENIED }
        }
        if (permissionsGet) {
            if (startType) {
                setResult(0)
            }
            finish()
        } else {
            if (showSecondDialog) {
                val dialog = AlertDialog.Builder(this).apply {
                    setTitle(R.string.permission_dialog_common_title)
                    setMessage(R.string.permission_dialog_common_get_permission)
                    setNegativeButton(
                        R.string.permission_dialog_btn_cancel,
                        PermissionConfirmListener(this@PermissionsActivity)
                    )
                    setPositiveButton(
                        R.string.permission_dialog_btn_setting,
                        PermissionDenyListener(this@PermissionsActivity)
                    )
                    // The dialog can only be closed through its two buttons.
                    setCancelable(false)
                }
                dialog.show()
            } else {
                finish()
            }
        }
    }

    fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package:" URI points ACTION_APPLICATION_DETAILS_SETTINGS at this app's own details
        // screen.
        val uri = Uri.parse("package:" + packageName)
        intent.data = uri
        startActivity(intent)
    }

    companion object {
        private const val EXTRA_PERMISSION = "com.apowersoft.extra.permission"
        const val EXTRA_START_TYPE = "com.apowersoft.extra.start_type"
        const val IS_JUMP_SETTING = "is.jump.setting"
        const val EXTRA_SHOW_SECOND_DIALOG = "com.apowersoft.extra.show_second_dialog"

        @JvmStatic
        fun startActivity(
            context: Context,
            showSecondDialog: Boolean,
            vararg permissions: String
        ) {
            val intent = Intent(context, PermissionsActivity::class.java)
            intent.putExtra(EXTRA_PERMISSION, permissions)
            intent.putExtra(EXTRA_SHOW_SECOND_DIALOG, showSecondDialog)
            // A non-Activity context has no task to join, so NEW_TASK is needed to start the
            // activity from it.
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        /**
         * Sets EXTRA_START_TYPE so the caller receives a result through onActivityResult with this
         * requestCode.
         */
        @JvmStatic
        fun startActivityForResult(
            activity: Activity,
            showSecondDialog: Boolean,
            requestCode: Int,
            vararg permissions: String
        ) {
            val intent = Intent(activity, PermissionsActivity::class.java)
            intent.putExtra(EXTRA_PERMISSION, permissions)
            intent.putExtra(EXTRA_START_TYPE, true)
            intent.putExtra(EXTRA_SHOW_SECOND_DIALOG, showSecondDialog)
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
        }

        /**
         * Same as the overload above, with the extra flag that makes onCreate skip the request and
         * open app settings.
         */
        @JvmStatic
        fun startActivityForResult(
            activity: Activity,
            showSecondDialog: Boolean,
            requestCode: Int,
            isJumpToSetting: Boolean,
            vararg permissions: String
        ) {
            val intent = Intent(activity, PermissionsActivity::class.java)
            intent.putExtra(EXTRA_PERMISSION, permissions)
            intent.putExtra(EXTRA_START_TYPE, true)
            intent.putExtra(IS_JUMP_SETTING, isJumpToSetting)
            intent.putExtra(EXTRA_SHOW_SECOND_DIALOG, showSecondDialog)
            ActivityCompat.startActivityForResult(activity, intent, requestCode, null)
        }
    }
}
