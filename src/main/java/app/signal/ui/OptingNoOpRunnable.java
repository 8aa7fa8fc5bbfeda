package app.signal.ui;

/**
 * Shared through INSTANCE. Running it does nothing.
 */
public final class OptingNoOpRunnable implements Runnable {
    public static final OptingNoOpRunnable INSTANCE = new OptingNoOpRunnable();

    public OptingNoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
