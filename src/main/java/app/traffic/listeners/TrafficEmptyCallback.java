package app.traffic.listeners;

import app.lib.android.ui.view.callback.Callback;

/**
 * Adds nothing to Callback; a single shared instance serves every use.
 */
public final class TrafficEmptyCallback implements Callback {
    public static final TrafficEmptyCallback instance = new TrafficEmptyCallback();
}
