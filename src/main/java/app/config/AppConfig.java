package app.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.sdk.config.store.PreferenceStore;

/**
 * A named configuration file of the library, kept in SharedPreferences.
 */
public class AppConfig extends PreferenceStore {
    public AppConfig(Context context, String name) {
        super(context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    @Override
    public SharedPreferences.Editor edit() {
        return new ConfigEditor(preferences.edit());
    }

    public static final class ConfigEditor extends EditorImpl {
        /** The same editor as {@link #delegate}. */
        public final SharedPreferences.Editor editor;

        public ConfigEditor(SharedPreferences.Editor editor) {
            super(editor);
            this.editor = editor;
        }
    }
}
