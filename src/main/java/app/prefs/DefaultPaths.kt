package app.prefs

import android.content.Context
import android.os.Environment

/**
 * Storage roots the file manager starts from when the user has not chosen any.
 */
object DefaultPaths {
    /** Root of the shared internal storage, e.g. /storage/emulated/0. */
    @JvmStatic
    fun getDefaultInternalPath(context: Context): String =
        Environment.getExternalStorageDirectory().absolutePath.trimEnd('/')

    /**
     * Root of a removable SD card: the part before "/Android/" of an app-specific folder that is on
     * removable storage, or "" when there is none.
     */
    @JvmStatic
    fun getDefaultSDCardPath(context: Context): String {
        val internal = getDefaultInternalPath(context)
        for (dir in context.getExternalFilesDirs(null)) {
            if (dir == null || !Environment.isExternalStorageRemovable(dir)) continue
            val root = dir.absolutePath.substringBefore("/Android/")
            if (root != internal) return root
        }
        return ""
    }
}
