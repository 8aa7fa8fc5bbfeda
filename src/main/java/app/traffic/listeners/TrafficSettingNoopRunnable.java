package app.traffic.listeners;

/**
 * run is empty, so posting it does nothing.
 */
public final class TrafficSettingNoopRunnable implements Runnable {

    public static final TrafficSettingNoopRunnable instance = new TrafficSettingNoopRunnable();

    @Override
    public final void run() {
    }
}
