package app.signal.ui;

/**
 * Shared through INSTANCE. Running it has no effect.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    public NoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
    }
}
