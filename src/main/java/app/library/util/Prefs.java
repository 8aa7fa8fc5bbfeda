/*
 * Stores long values in the private "common" SharedPreferences file through a companion object
 * reachable as both Companion and companion. The preferences are fetched when the class
 * initializes, so LibraryApp init must already have set the context.
 */
package app.library.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.library.LibraryApp;

public final class Prefs {

    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    public static final class Companion {
        private Companion() {
        }

        public final void putLong(String key, long value) {
            // apply() updates memory at once and writes to disk in the background.
            preferences.edit().putLong(key, value).apply();
        }

        public final long getLong(String key, long defValue) {
            return preferences.getLong(key, defValue);
        }
    }

    public static final SharedPreferences preferences = LibraryApp.Companion.getContext()
            .getSharedPreferences("common", Context.MODE_PRIVATE);
}
