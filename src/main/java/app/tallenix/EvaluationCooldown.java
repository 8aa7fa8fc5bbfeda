/*
 * Tells whether a network was evaluated within the last 30 minutes. It reads the per-BSSID
 * timestamp that ResultLaunchRunnable writes into the same private preferences file under the same
 * key format.
 */
package app.tallenix;

import android.content.Context;
import android.content.SharedPreferences;

import wifi.network.Config;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class EvaluationCooldown {
    public static final long COOLDOWN_MILLIS;
    // Never instantiated; all members are static.
    public static final EvaluationCooldown INSTANCE;

    static {
        INSTANCE = null;
        // Thirty minutes converts to 1,800,000 ms.
        COOLDOWN_MILLIS = TimeUnit.MINUTES.toMillis(30L);
    }

    public static final boolean isEvaluatedRecently(Context context, Config config) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(config, "info");
        SharedPreferences sharedPreferences = context.getSharedPreferences("fre_network_evaluation", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
        // The key is the fixed prefix plus the network's BSSID. A network with no stored time
        // reads 0, so the elapsed time equals the current epoch time and the check fails.
        long lastTime = sharedPreferences.getLong(Intrinsics.stringPlus("fre_network_last_time_", config.getBssid()), 0L);
        // Example: a time saved 20 minutes ago gives 1,200,000 ms, which is within 1,800,000, so
        // the result is true. Exactly 30 minutes still counts as recent because the comparison is
        // <=.
        return System.currentTimeMillis() - lastTime <= COOLDOWN_MILLIS;
    }
}
