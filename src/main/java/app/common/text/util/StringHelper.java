package app.common.text.util;

import android.util.Log;

/**
 * Text building and hashing steps of the generated toString and hashCode methods.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Appends the value, the separator and the next label. */
    public static void appendField(StringBuffer buffer, Object value, String separator, String nextLabel) {
        buffer.append(value).append(separator).append(nextLabel);
    }

    public static String appendAndClose(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    /** (hash + hash of the text) * multiplier; null text counts 0. */
    public static int hashWith(String text, int hash, int multiplier) {
        return (hash + (text == null ? 0 : text.hashCode())) * multiplier;
    }

    public static void appendAndLog(StringBuilder builder, Object subject, String message, String tag) {
        Log.e(tag, builder.append(subject).append(message).toString());
    }
}
