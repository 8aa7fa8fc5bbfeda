/*
 * Finishes a preview deletion after the files are already gone from disk. It announces each
 * removal to the file store, then, on the UI thread, refreshes the list matching the activity's
 * media type, shows the freed size and closes the preview.
 */
package com.dravivia.server.ctswifi.function.filemanager

import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import app.library.file.scan.model.DuplicateFileItem
import common.util.ResultUtils
import app.wifi.base.core.util.toast.ToastUtil
import app.wifi.base.core.clean.function.filemanager.store.FileStoreHelper

/**
 * selectItem holds only files that were deleted or already missing, and total is the sum of their
 * sizes as computed by deleteSelectedFiles.
 */
class PreviewDeleteTask(private val selectItem: ArrayList<DuplicateFileItem>,private val activity: FreFileManagerPreviewActivity,private val total:Long) : () -> Unit {
    override fun invoke() {
        selectItem.forEach {item->

            val path = item.file.parentPath


            val appContext6 = activity.getApplicationContext()
            if (appContext6 != null) {
                FileStoreHelper.notifyDirectoryChanged(appContext6, path)
            }

            val appContext7 = activity.getApplicationContext()
            if (appContext7 != null) {
                FileStoreHelper.notifyFileDeleted(appContext7, item.file.path)
            }


            // Items still flagged selected have their path cleared, after the file-deleted
            // notification above has used it.
            if (item.selected) {
                item.file.path = ""
            }


        }
        activity.runOnUiThread {

            // getType must be non-null here; an unknown type refreshes nothing, but the toast, the
            // dismissal and finish still run.
            when (activity.getType()!!) {
                "media_type_video" -> {
                    FileDataProvider.instance.refreshVideos()
                }
                "media_type_audio" -> {
                    FileDataProvider.instance.refreshAudios()
                }
                "media_type_image" -> {
                    FileDataProvider.instance.refreshImages()
                }
                "media_type_doc" -> {
                    FileDataProvider.instance.refreshDocuments()
                }
                "media_type_bigfile" -> {
                    FileDataProvider.instance.refreshBigFiles()
                }
                else -> {

                }
            }

            ToastUtil.showToast(
                activity,
                "${ResultUtils.formatFileSize(total)} 空间已经释放",
            )
            activity.loadingDialog?.dismiss()
            activity.finish()
        }



    }

}
