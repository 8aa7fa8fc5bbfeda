/*
 * Holds one int constant, DEFAULT_FLAG, which the static initializer sets to 0.
 */
package app.startup;

public final class Constants {

    public static final int      DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
    }
}
