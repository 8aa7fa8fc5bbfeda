/*
 * A stateless Runnable whose run does nothing, shared through INSTANCE.
 */
package app.norrebex.ui;

public final class EmptyRunnable implements Runnable {
    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
    }
}
