package app.traffic.listeners;

/**
 * run is empty, so posting it has no effect.
 */
public final class TrafficNoopRunnable implements Runnable {

    public static final TrafficNoopRunnable instance = new TrafficNoopRunnable();

    @Override
    public final void run() {
    }
}
