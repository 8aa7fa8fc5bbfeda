/*
 * Holds flags that decide which home-screen entries are enabled. Each flag is worked out again on
 * every read. The file manager flag combines the storage permission with menuState, and the
 * garbage and speed flags apply a five-minute cooldown from stored timestamps.
 */
package com.dravivia.server.ctswifi.cleanlib.function.main

import android.Manifest
import android.content.pm.PackageManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.library.LibraryApp
import app.library.util.Prefs
import com.dravivia.server.ctswifi.cleanlib.function.clean.garbage.GarbageCleanManager
import java.util.concurrent.TimeUnit

class HomeViewModel : ViewModel() {
    val menuState = MutableLiveData<Int>()

    private val hasPermission: Boolean

    /**
     * The permission is checked only once, so a grant made later is not seen until a new instance
     * is created.
     */
    init {
        hasPermission =
            LibraryApp.context.packageManager.checkPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                LibraryApp.context.packageName
            ) == PackageManager.PERMISSION_GRANTED
    }

    val guideState: Boolean
        get() = true

    // the file manager entry stays enabled only while the state is below 19
    val fileManagerState: Boolean
        get() {
            return if (!hasPermission) {
                false
            } else if (menuState.value != null && menuState.value!! >= 19) {
                false
            } else {
                true
            }
        }

    val garbageState: Boolean
        get() {
            // With null preferences, a missing timestamp (read as 0) or a clean at least five
            // minutes ago, the entry is enabled.
            val preferences = GarbageCleanManager.getInstance().cleanPreferences()
            if (preferences != null) {
                val last = preferences.getLong("last_clean_time", 0)
                if (System.currentTimeMillis() - last < TimeUnit.MINUTES.toMillis(5)) {
                    return false
                }
            }
            return true
        }

    val speedState: Boolean
        get() {
            val last = Prefs.preferences.getLong("speed_clean_time", 0)
            // This comparison is strict, so exactly five minutes after the last clean gives false
            // here, while garbageState gives true at that moment.
            return System.currentTimeMillis() - last > TimeUnit.MINUTES.toMillis(5)
        }
}
