package app.library.process.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app: its package and, once loaded, its icon.
 */
public class AppInfo {
    public String packageName;
    public Drawable icon;

    public AppInfo(String packageName) {
        this.packageName = packageName;
    }
}
