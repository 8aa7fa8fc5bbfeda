package app.tracker.util;

import android.util.Log;

public class DebugLog {
    /**
     * Off by default. It is volatile so a change on any thread reaches later log calls.
     */
    public static volatile boolean enabled = false;

    public static void log(String str) {
        if (enabled)
            Log.d("EventTrackSdk", str);
    }

    public static void log(String format, Object... args) {
        if (enabled)
            log(String.format(format, args));
    }

    public static void debug(String str) {
        log(str);
    }
}
