package app.library.process.apps

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import app.library.process.model.AppInfo

/** Installed apps that can be stopped to free memory. */
object AppManager {

    /** Apps with a launcher entry, one per package, without this app; icons are not loaded. */
    fun getAppList(context: Context): List<AppInfo> {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        return context.packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }
            .distinct()
            .filter { it != context.packageName }
            .map { AppInfo(it) }
    }

    /** Stops the background processes of the package (needs KILL_BACKGROUND_PROCESSES). */
    fun cleanApp(context: Context, packageName: String) {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        manager.killBackgroundProcesses(packageName)
    }
}
