/*
 * Maps a tab index to a color: 1 gives Color.WHITE, while null and every other value give the
 * #99000000 color.
 */
package app.traffic.listeners;

import android.graphics.Color;

import androidx.arch.core.util.Function;

public final class TrafficSelectedColorMapper implements Function<Integer, Integer> {

    public static final TrafficSelectedColorMapper instance = new TrafficSelectedColorMapper();

    @Override
    public Integer apply(Integer tabIndex) {
        if (tabIndex == null || tabIndex != 1) {
            return Color.parseColor("#99000000");
        }
        return Color.WHITE;
    }
}
