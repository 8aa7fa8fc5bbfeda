/*
 * Maps a tab index to a color: 2 gives Color.WHITE, while null and every other value, 1 included,
 * give the #99000000 color.
 */
package app.traffic.listeners;

import android.graphics.Color;

import androidx.arch.core.util.Function;

public final class TrafficTextColorMapper implements Function<Integer, Integer> {

    public static final TrafficTextColorMapper instance = new TrafficTextColorMapper();

    @Override
    public Integer apply(Integer tabIndex) {
        if (tabIndex == null || tabIndex != 2) {
            return Color.parseColor("#99000000");
        }
        return Color.WHITE;
    }
}
