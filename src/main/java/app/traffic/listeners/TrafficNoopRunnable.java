package app.traffic.listeners;

import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

/**
 * run only reads a constant, so posting it has no effect.
 */
public final class TrafficNoopRunnable implements Runnable {

    public static final TrafficNoopRunnable instance = new TrafficNoopRunnable();

    @Override
    public final void run() {
        int defaultValue = FreTrafficActivity.DEFAULT_VALUE;
    }
}
