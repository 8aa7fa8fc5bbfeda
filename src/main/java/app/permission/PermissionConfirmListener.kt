/*
 * Handles the confirm click of a FrePermissionDialog. It dismisses the dialog and posts confirmed
 * = true to its view model if the dialog still has an activity. It then marks each permission in
 * the adapter's list as true in the "permission_sp" preferences, using the permission string as
 * the key.
 */
package app.permission

import android.content.Context
import android.view.View
import com.dravivia.server.ctswifi.dialog.FrePermissionDialog

class PermissionConfirmListener(val dialog: FrePermissionDialog,
                                val adapter: FrePermissionDialog.PermissionAdapter) : View.OnClickListener {
    override fun onClick(v: View) {
        val code = FrePermissionDialog.defaultCode
        dialog.dismiss()
        val activity = dialog.activity
        if (activity != null) {
            dialog.viewModel.confirmed.postValue(true)
        }
        val permissions = ArrayList<String>()
        for (item in adapter.data as List<FrePermissionDialog.PermissionBean>) {
            permissions.add(item.permission)
        }
        val context = v.context
        val list = permissions.toTypedArray()
        // Remember every permission shown in the dialog as already requested
        val prefs = context.getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
        val editor = prefs.edit()
        list.forEach {
            editor.putBoolean(it, true)
        }
        // commit writes synchronously on the click thread; its success result is not checked.
        editor.commit()
    }
}
