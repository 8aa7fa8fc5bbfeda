package com.dravivia.server.ctswifi.cleanlib.function.clean.garbage;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravivia.server.ctswifi.App;

import java.io.File;
import java.util.ArrayDeque;

/**
 * Junk of the device: the cache folders of this app, and the app caches under
 * Android/data that external storage lets it read. The last clean time is kept in
 * cleanPreferences() under "last_clean_time".
 */
public final class GarbageCleanManager {
    private static volatile GarbageCleanManager instance;

    public static GarbageCleanManager getInstance() {
        if (instance == null) {
            synchronized (GarbageCleanManager.class) {
                if (instance == null) {
                    instance = new GarbageCleanManager();
                }
            }
        }
        return instance;
    }

    private GarbageCleanManager() {
    }

    public SharedPreferences cleanPreferences() {
        Context context = App.getAppContext();
        return context == null ? null : context.getSharedPreferences("garbage_clean", Context.MODE_PRIVATE);
    }

    /** Total size in bytes of the cache files found now; 0 when there is none or no context. */
    public long getSize() {
        Context context = App.getAppContext();
        if (context == null) {
            return 0;
        }
        long total = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        File ownData = context.getExternalFilesDir(null);
        File[] apps = ownData == null ? null : ownData.getParentFile().getParentFile().listFiles();
        if (apps != null) {
            for (File app : apps) {
                if (!app.getName().equals(context.getPackageName())) {
                    total += sizeOf(new File(app, "cache"));
                }
            }
        }
        return total;
    }

    private static long sizeOf(File root) {
        long size = 0;
        ArrayDeque<File> stack = new ArrayDeque<>();
        if (root != null) {
            stack.push(root);
        }
        while (!stack.isEmpty()) {
            File[] children = stack.pop().listFiles();
            if (children == null) continue;
            for (File f : children) {
                if (f.isDirectory()) stack.push(f);
                else size += f.length();
            }
        }
        return size;
    }
}
