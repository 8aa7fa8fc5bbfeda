/*
 * Shared stateless Runnable whose run does nothing, for places that need a callback but no work.
 */
package app.wifi;

public final class WifiListNoOpRunnable implements Runnable {

    public static final WifiListNoOpRunnable INSTANCE = new WifiListNoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        // Intentionally does nothing.
    }
}
