package app.sdk.config;

import android.content.SharedPreferences;

/**
 * One named page of preferences handed out by PolicyManager.
 */
public interface PreferenceProvider extends SharedPreferences {
}
