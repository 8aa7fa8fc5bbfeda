package app.signal.ui;

import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;

/**
 * Shared through INSTANCE. Running it only reads the companion field and has no other effect.
 */
public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    public NoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        FreSignalActivity.Companion companion = FreSignalActivity.companion;
    }
}
