package app.traffic.listeners;

import com.dravivia.server.ctswifi.function.traffic.FreTrafficSettingActivity;

/**
 * run only reads FLAG_NONE, so posting it does nothing.
 */
public final class TrafficSettingNoopRunnable implements Runnable {

    public static final TrafficSettingNoopRunnable instance = new TrafficSettingNoopRunnable();

    @Override
    public final void run() {
        int flagNone = FreTrafficSettingActivity.FLAG_NONE;
    }
}
