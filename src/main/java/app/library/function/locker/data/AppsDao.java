package app.library.function.locker.data;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import app.library.process.model.AppInfo;

import java.util.List;

/**
 * The locked apps: a row of AppInfo per locked package; unlocking deletes the row.
 */
@Dao
public interface AppsDao {
    @Query("SELECT * FROM locked_apps")
    List<AppInfo> getLockedApps();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void lockApp(AppInfo app);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void lockApps(List<AppInfo> apps);

    @Query("DELETE FROM locked_apps WHERE packageName = :packageName")
    void unlockApp(String packageName);
}
