/*
 * Decides whether the battery check ran within the last 30 minutes by comparing the current clock
 * with the "time" value that SaveCheckTimeObserver stores in the "battery" preferences.
 */
package battery.saving;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class RecentCheckHelper {
    public static final RecentCheckHelper INSTANCE = null;
    public static final long checkIntervalMillis = TimeUnit.MINUTES.toMillis(30L);

    public static final boolean isRecentlyChecked(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("battery", Context.MODE_PRIVATE);
        // A missing entry reads as 0, so the elapsed time is huge and the result is false; a time
        // stored 10 minutes ago gives 600,000 ms, under 1,800,000, so true.
        long res = sharedPreferences.getLong("time", 0L);
        return System.currentTimeMillis() - res < checkIntervalMillis;
    }

}
