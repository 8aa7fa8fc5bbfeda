/*
 * Keeps one Room database of locked apps for the whole process and passes lock, unlock and query
 * calls to its DAO in IO-dispatcher coroutines. init must run first, because db and appsDao are
 * lateinit and throw if read before they are set. Query results come back through
 * lockedAppsLiveData, not as return values.
 */
package com.dravivia.server.ctswifi.cleanlib.function.locker.model

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import app.library.process.model.AppInfo
import app.library.function.locker.data.AppsDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DatabaseModule {

    companion object {
        /**
         * Built on first access, and SYNCHRONIZED makes threads that race on that first read get
         * the same object.
         */
        val instance by lazy(
            LazyThreadSafetyMode.SYNCHRONIZED
        ) { DatabaseModule() }
    }

    lateinit var db: LockerDatabase
    lateinit var appsDao: AppsDao

    // Database work runs off the calling thread
    fun init(context: Context) {
        // Building opens no file, so db and appsDao are set before init returns and the other
        // methods can use them at once.
        db = Room.databaseBuilder(
            context,
            LockerDatabase::class.java, "applocker.db"
        ).build()
        appsDao = db.appsDao()
        GlobalScope.launch(Dispatchers.IO) {
            db.lockerDao()
        }
    }

    /**
     * Only getLockedApps fills this, and postValue lets the IO thread pass the list on to
     * observers on the main thread.
     */
    val lockedAppsLiveData = MutableLiveData<List<AppInfo>>()

    fun getLockedApps() {
        GlobalScope.launch(Dispatchers.IO) {
            lockedAppsLiveData.postValue(appsDao.getLockedApps())
        }
    }

    /**
     * Each call starts its own coroutine, so two quick calls may reach the DAO in either order.
     */
    fun lockApp(app: AppInfo) {
        GlobalScope.launch(Dispatchers.IO) {
            appsDao.lockApp(app)
        }
    }

    fun lockApps(apps: List<AppInfo>) {
        GlobalScope.launch(Dispatchers.IO) {
            appsDao.lockApps(apps)
        }
    }

    fun unlockApp(packageName: String) {
        GlobalScope.launch(Dispatchers.IO) {
            appsDao.unlockApp(packageName)
        }
    }
}
