/*
 * Maps a string to whether it has text: null or "" gives FALSE, and anything else, even " ", gives
 * TRUE.
 */
package app.traffic.listeners;

import androidx.arch.core.util.Function;

public final class EmptyStringFlagMapper implements Function<String, Boolean> {

    public static final EmptyStringFlagMapper instance = new EmptyStringFlagMapper();

    @Override
    public Boolean apply(String s) {
        boolean empty;
        if (s == null || s.length() == 0) {
            empty = true;
        } else {
            empty = false;
        }
        return empty ? Boolean.FALSE : Boolean.TRUE;
    }
}
