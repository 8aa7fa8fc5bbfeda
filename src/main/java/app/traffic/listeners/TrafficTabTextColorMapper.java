/*
 * Maps a tab index to a color: 2 gives #00CA87, while null and every other value, 1 included, give
 * #80000000, parsed on each call.
 */
package app.traffic.listeners;

import android.graphics.Color;

import androidx.arch.core.util.Function;

public final class TrafficTabTextColorMapper implements Function<Integer, Integer> {

    public static final TrafficTabTextColorMapper instance = new TrafficTabTextColorMapper();

    @Override
    public Integer apply(Integer tabIndex) {
        if (tabIndex == null || tabIndex != 2) {
            return Color.parseColor("#80000000");
        }
        return Color.parseColor("#00CA87");
    }
}
