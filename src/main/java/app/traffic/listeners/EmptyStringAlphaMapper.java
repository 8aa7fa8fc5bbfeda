/*
 * Maps a string to an alpha: null or "" gives 0.4, and any other text, such as "5 MB", gives 1.0.
 */
package app.traffic.listeners;

import androidx.arch.core.util.Function;

public final class EmptyStringAlphaMapper implements Function<String, Float> {

    public static final EmptyStringAlphaMapper instance = new EmptyStringAlphaMapper();

    @Override
    public Float apply(String s) {
        boolean empty;
        if (s == null || s.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        if (empty) {
            return 0.4f;
        }
        return 1.0f;
    }
}
