package app.library.process.model;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * An installed app: its package and, once loaded, its icon. The locker keeps its locked apps as
 * rows of it.
 */
@Entity(tableName = "locked_apps")
public class AppInfo {
    @PrimaryKey
    @NonNull
    public String packageName;
    @Ignore
    public Drawable icon;

    public AppInfo(@NonNull String packageName) {
        this.packageName = packageName;
    }
}
