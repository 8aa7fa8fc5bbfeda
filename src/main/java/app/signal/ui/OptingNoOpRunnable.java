package app.signal.ui;

import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;

/**
 * Shared through INSTANCE. Running it only reads the companion field of the optimizing screen and
 * does nothing else.
 */
public final class OptingNoOpRunnable implements Runnable {
    public static final OptingNoOpRunnable INSTANCE = new OptingNoOpRunnable();

    public OptingNoOpRunnable() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
    }
}
