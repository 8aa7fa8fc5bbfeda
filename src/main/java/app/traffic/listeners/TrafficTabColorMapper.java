/*
 * Maps a tab index to a color: 1 gives #00CA87, while null and every other value give #80000000,
 * parsed with Color.parseColor on each call.
 */
package app.traffic.listeners;

import android.graphics.Color;

import androidx.arch.core.util.Function;

public final class TrafficTabColorMapper implements Function<Integer, Integer> {

    public static final TrafficTabColorMapper instance = new TrafficTabColorMapper();

    @Override
    public Integer apply(Integer tabIndex) {
        if (tabIndex == null || tabIndex != 1) {
            return Color.parseColor("#80000000");
        }
        return Color.parseColor("#00CA87");
    }
}
