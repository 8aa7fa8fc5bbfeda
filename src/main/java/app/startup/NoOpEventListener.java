/*
 * Ignores every event it receives; each onEvent call only writes "do nothing" to the debug log.
 */
package app.startup;

import app.event.EventListener;

import java.util.Map;

import app.tracker.util.DebugLog;

public final class NoOpEventListener implements EventListener {
    public static final NoOpEventListener    instance      = new NoOpEventListener();

    @Override
    public final void onEvent(int n, Map map) {
        DebugLog.log("do nothing");
    }
}
