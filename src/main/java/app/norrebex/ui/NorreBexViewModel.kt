/*
 * Builds the list of installed apps to display, leaving out this app itself and attaching each
 * app's launcher icon, then posts the list to scanResult. cleanApps waits two seconds, calls
 * AppManager.cleanApp for each app with a package name, and then posts the finishing time to
 * cleanTime.
 */
package app.norrebex.ui

import android.text.TextUtils
import app.norrebex.ui.NorreBexViewModel
import app.library.process.model.AppInfo
import app.library.process.apps.AppManager
import kotlinx.coroutines.delay

suspend fun NorreBexViewModel.loadApps() {
    val appInfos = AppManager.getAppList(contextExt())

    val showAppInfos = mutableListOf<AppInfo>()

    appInfos.forEach {

        //过滤掉自己
        if (it.packageName == contextExt().packageName) {
            return@forEach
        }

        val packageManager = contextExt().packageManager
        // An app whose package name is null keeps a null icon but is still added to the shown
        // list.
        val icon = it.packageName?.let { it1 ->
            packageManager.getApplicationInfo(it1, 0)
                .loadIcon(packageManager)
        }
        it.icon = icon
        showAppInfos.add(it)
    }
    scanResult.postValue(showAppInfos)
}

suspend fun NorreBexViewModel.cleanApps(allApps: MutableList<AppInfo>) {
    delay(2000)

    allApps.forEach {
        // Entries with a null or empty package name are skipped, so the !! below cannot throw.
        if (!TextUtils.isEmpty(it.packageName))
            AppManager.cleanApp(contextExt(), it.packageName!!)
    }

    // A timestamp is posted instead of a flag, so observers get a new value on every run.
    cleanTime.postValue(System.currentTimeMillis())
}
