package app.norrebex.ui;

import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity;

/**
 * A stateless no-op task, so the single shared instance is enough.
 */
public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
        FreNorreBexActivity.Companion companion = FreNorreBexActivity.Companion;
    }
}
