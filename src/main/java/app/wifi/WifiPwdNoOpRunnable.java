/*
 * Shared stateless Runnable whose run does nothing, for places that need a callback but no work.
 */
package app.wifi;

public final class WifiPwdNoOpRunnable implements Runnable {

    public static final WifiPwdNoOpRunnable INSTANCE = new WifiPwdNoOpRunnable();

    @Override // java.lang.Runnable
    public final void run() {
        // Intentionally does nothing.
    }
}
