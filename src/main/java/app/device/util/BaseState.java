/*
 * Holds one process-wide mutable timestamp in a static field.
 */
package app.device.util;

public final class BaseState {
    public static long timestamp;
}
