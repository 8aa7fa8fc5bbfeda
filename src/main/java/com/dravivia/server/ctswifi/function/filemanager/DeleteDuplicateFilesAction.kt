/*
 * Deletes the duplicate copies the user selected on the duplicate-file screen, then reloads the
 * file data and resets that screen. It reads selectedGroups and each item's selected flag, and
 * sums the sizes of the files it removed. All view work goes through runOnUiThread, where both
 * selection lists are cleared and the delete button is updated.
 */
package com.dravivia.server.ctswifi.function.filemanager

import android.widget.Toast
import common.util.ResultUtils
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.utils.FileManager
import java.io.File
import me.drakeet.support.toast.ToastCompat

class DeleteDuplicateFilesAction(private val activity: FreFileManagerDuplicateFileActivity) :
    Function0<Unit> {
    override fun invoke() {
        var sum = 0L
        try {
            for (group in activity.selectedGroups) {
                // The first file of every group is kept, and so is a copy deselected in the preview
                for ((index, fileItem) in group.items.withIndex()) {
                    if (index > 0 && fileItem.selected) {
                        // A file that can't be deleted is neither counted nor removed from the store.
                        val file = File(fileItem.file.getPath())
                        // A file already missing from disk still counts toward sum and is still
                        // removed from the store.
                        if (file.exists() && !file.delete())
                            continue
                        sum += fileItem.file.getSize()
                        activity.applicationContext?.run {
                            FileManager.removeIcon(
                                this,
                                fileItem.file.getPath()!!
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // An exception ends the loop early, yet the reload and screen reset below still run,
            // with sum covering only the files handled before it.
            e.printStackTrace()
        }
        activity.fileDataProvider.load()
        activity.runOnUiThread {
            activity.loader?.dismiss()
            activity.selectedGroups.clear()
            activity.selectedFiles.clear()
            activity.updateDeleteView()
            // A null adapter counts as empty, so it also closes the screen.
            if ((activity.adapter?.itemCount ?: 0) == 0) {
                activity.finish()
            }
            ToastCompat.makeText(activity, "${ResultUtils.formatFileSize(sum)} 空间已经释放", Toast.LENGTH_LONG).show()
        }
    }
}
