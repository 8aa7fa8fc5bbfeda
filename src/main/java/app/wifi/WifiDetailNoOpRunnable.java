/*
 * Shared stateless Runnable whose run does nothing, for places that need a callback but no work.
 */
package app.wifi;

public final class WifiDetailNoOpRunnable implements Runnable {

    public static final WifiDetailNoOpRunnable INSTANCE = new WifiDetailNoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        // Intentionally does nothing.
    }
}
