/*
 * Reports whether a memory clean happened within the last 30 minutes, using the timestamp that
 * AccelerateResultRunnable stores in the "memory_clean" preferences.
 */
package app.dialog.accelerate;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

final public class CleanCooldown {

    public static final CleanCooldown INSTANCE = null;

    public static final long COOLDOWN_MILLIS = TimeUnit.MINUTES.toMillis(30);

    // True if the last memory clean was stored less than COOLDOWN_MILLIS ago.
    public static final boolean isRecentlyCleaned(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("memory_clean", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(prefs, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        // With no stored time, the default 0 makes the elapsed time huge, so the answer is false.
        long ts = prefs.getLong("time", 0L);
        // This holds the time elapsed since the clean. A clean stored ten minutes ago gives
        // 600000, which is below 1800000, so the method returns true.
        long timeRemaining = System.currentTimeMillis() - ts;
        return timeRemaining < COOLDOWN_MILLIS;
    }

}
