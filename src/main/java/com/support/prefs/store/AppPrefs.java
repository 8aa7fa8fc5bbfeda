/*
 * A lazily built singleton over one SharedPreferences file, created from App.getInstance() on
 * first use; the typed getters and setters pass straight through to it.
 */
package com.support.prefs.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravivia.server.ctswifi.App;

/**
 * The app's own key/value store ("app_prefs" SharedPreferences): last run times of the jobs,
 * traffic warning settings, saved Wi-Fi passwords.
 */
public final class AppPrefs {
    /**
     * Volatile so the unlocked first check in getInstance never sees a half-built instance.
     */
    private static volatile AppPrefs instance;
    public final SharedPreferences preferences;

    private AppPrefs(Context context) {
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static AppPrefs getInstance() {
        if (instance == null) {
            synchronized (AppPrefs.class) {
                if (instance == null) {
                    instance = new AppPrefs(App.getInstance());
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        // apply updates memory at once, so getLong sees the value right away, and writes to disk
        // in the background.
        preferences.edit().putLong(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
