package com.dravivia.server.ctswifi.function.filemanager

import app.wifi.base.core.clean.function.filemanager.store.FileStoreHelper
import common.util.ResultUtils
import app.wifi.base.core.util.toast.ToastUtil
import java.io.File

/**
 * Deletes the activity's selected files. The toast and the dialog dismissal are posted with
 * runOnUiThread, so invoke may run off the main thread.
 */
class DuplicateDeleteTask(private val activity: FreFileManagerDuplicatePreActivity) :
    () -> Unit {
    override fun invoke() {
        var total = 0L
        // The freed total includes the size of each selected item that is deleted or no longer
        // exists on disk; a file that can't be deleted stays listed.
        activity.selectedItems.forEach { it ->
            val file = File(it.file.path)
            if (file.exists() && !file.delete()) {
                return@forEach
            }
            total += it.file.size
            val appContext = activity.applicationContext
            if (appContext != null) {
                FileStoreHelper.notifyFileDeleted(appContext, it.file.path)
            }
            (activity.adapter!!.items as ArrayList<Any>).remove(it)
        }
        // Reloads the duplicate groups once, after all deletions, so observers see only the
        // remaining files.
        activity.fileDataProvider.refreshDuplicateFiles()

        activity.runOnUiThread {
            ToastUtil.showToast(
                activity,
                "${ResultUtils.formatFileSize(total)} 空间已经释放",
            )
            activity.loadingDialog?.dismiss()
        }
    }

}
