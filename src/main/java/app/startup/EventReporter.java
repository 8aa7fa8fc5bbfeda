/*
 * Forwards events to EventTracker through the shared singleton. It uses the one-argument track
 * call when no JSON payload is given.
 */
package app.startup;

import app.sdk.config.EventSink;
import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class EventReporter implements EventSink {
    public static final EventReporter        instance      = new EventReporter();

    @Override
    public final void report(String x, JSONObject y) {
        // The event name must be non-null, because the check throws on null; the payload may be
        // null.
        Intrinsics.checkNotNullParameter(x, "p0");
        if (y != null) {
            EventTracker.track(x, y);
        } else {
            EventTracker.track(x);
        }
    }
}
