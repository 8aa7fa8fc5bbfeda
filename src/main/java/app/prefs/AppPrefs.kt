/*
 * Reads app settings from the private "Prefs" SharedPreferences with read-only getters. When a key
 * is absent, it falls back to resource values, DefaultPaths results or a pattern derived from the
 * system date format. The !! on string reads holds because each call passes a non-null default.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences
import com.dravivia.server.ctswifi.commontool.R
import java.text.SimpleDateFormat
import java.util.Locale

open class AppPrefs(val context: Context) {

    val prefs: SharedPreferences = context.getSharedPreferences("Prefs",
            Context.MODE_PRIVATE)

    fun getInternalStoragePath(): String {
        // contains is checked so that DefaultPaths runs only when the key is absent; when the key
        // exists, the stored string is returned.
        return prefs.getString("internal_storage_path", if (prefs.contains("internal_storage_path")) "" else
            DefaultPaths.getDefaultInternalPath(context))!!
    }
    fun getSdCardPath(): String {
        return prefs.getString("sd_card_path_2", if (prefs.contains("sd_card_path_2")) "" else
            DefaultPaths.getDefaultSDCardPath(context))!!
    }
    fun getOtgPartition(): String {
        return prefs.getString("otg_partition_2", "")!!
    }
    fun getOtgRealPath(): String {
        return prefs.getString("otg_real_path_2", "")!!
    }
    fun getOtgTreeUri(): String {
        return prefs.getString("otg_tree_uri_2", "")!!
    }
    fun getFolderSortOrder(path: String): Int {
        // A folder-specific order falls back to the global sort order
        return prefs.getInt("sort_folder_" + path.lowercase(Locale.getDefault()),
                prefs.getInt("sort_order", context.resources.getInteger(R.integer.att_default_sorting)))
    }
    fun getTextColor(): Int {
        return prefs.getInt("text_color",
                context.resources.getColor(R.color.att_default_text_color))
    }
    fun getBackgroundColor(): Int {
        return prefs.getInt("background_color",
                context.resources.getColor(R.color.att_default_background_color))
    }
    fun getPrimaryColor(): Int {
        return prefs.getInt("primary_color_2",
                context.resources.getColor(R.color.att_color_primary))
    }
    fun getDateFormat(): String {
        // The cast assumes the system returns a SimpleDateFormat; any other DateFormat subclass
        // throws ClassCastException here.
        val format = android.text.format.DateFormat.getDateFormat(context) as SimpleDateFormat
        // Normalizes the locale pattern before matching. For example, "MM/dd/y" becomes "mm/dd/y",
        // which maps to "MM/dd/yyyy"; any unmatched pattern falls back to "dd.MM.yyyy".
        val jFormat = format.toLocalizedPattern().lowercase(Locale.getDefault()).replace(" ", "")
        val defaultValue: String = when (jFormat) {
            "dmmmmy" -> "d MMMM yyyy"
            "mm/dd/y" -> "MM/dd/yyyy"
            "mm-dd-y" -> "MM-dd-yyyy"
            "dd/mm/y" -> "dd/MM/yyyy"
            "dd-mm-y" -> "dd-MM-yyyy"
            "mmmmdy" -> "MMMM d yyyy"
            "y-mm-dd" -> "yyyy-MM-dd"
            else -> "dd.MM.yyyy"
        }
        // A stored "date_format" always wins over the locale-derived default.
        return prefs.getString("date_format", defaultValue)!!
    }
}
