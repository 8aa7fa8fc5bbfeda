/*
 * Detects repeated clicks per view by remembering the last accepted click time. Times are kept in
 * a map keyed by the view's hash code, or by "Common" for a null view.
 */
package app.library.util;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class ClickDebouncer {
    public static ClickDebouncer instance;

    public final Map<String, Long> lastClickTimes = new HashMap<>();

    /** Callers pass null; the argument is not used. */
    public ClickDebouncer(Object unused) {
    }

    /**
     * 判断view是否在400毫秒内被重复点击
     */
    public boolean isRapidClick(View v) {
        String viewKey = (v == null ? "Common" : "" + v.hashCode());
        if (!lastClickTimes.containsKey(viewKey)) lastClickTimes.put(viewKey, System.currentTimeMillis());
        else {
            long currentTime = System.currentTimeMillis();
            // A click within 400 ms of the last accepted one returns true and keeps the old time.
            // For example, clicks at 0, 300 and 500 ms return false, true, false.
            if (Math.abs(currentTime - lastClickTimes.get(viewKey)) > 400) {
                lastClickTimes.put(viewKey, System.currentTimeMillis());
            } else return true;
        }
        return false;
    }
}
