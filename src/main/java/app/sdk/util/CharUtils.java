/*
 * Answers char equality with an exact check first, then, only under ignoreCase, a two-step case
 * fold.
 */
package app.sdk.util;

public final class CharUtils {
    /** Whether two characters are equal, optionally ignoring case. */
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        // The lower-case pass catches characters whose upper-case forms differ but fold together.
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }
}
