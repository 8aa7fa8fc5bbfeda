package app.main.core.ui.util;

import android.app.Activity;

public final class ActivityUtils {
    private ActivityUtils() {
    }

    /** False once the activity is finishing or destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
