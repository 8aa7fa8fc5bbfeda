package com.dravivia.server.ctswifi.cleanlib.function.locker.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.library.process.model.AppInfo;
import app.library.function.locker.data.AppsDao;

/**
 * The app locker database (applocker.db); Room generates LockerDatabase_Impl.
 */
@Database(entities = {AppInfo.class}, version = 1, exportSchema = false)
public abstract class LockerDatabase extends RoomDatabase {
    public abstract AppsDao appsDao();

    /** The locker's view of the same table. */
    public AppsDao lockerDao() {
        return appsDao();
    }
}
