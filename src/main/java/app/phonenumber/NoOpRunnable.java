/*
 * One shared Runnable instance whose run method does nothing.
 */
package app.phonenumber;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public final void run() {
    }
}
