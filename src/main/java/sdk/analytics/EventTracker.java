package sdk.analytics;

import android.text.TextUtils;

import app.analytics.tracker.TrackerApi;
import app.tracker.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's event tracker. Every event is queued with its parameters; once tracking is
 * initialized (policy agreed) and a Tracker is set, flush hands the queue to it. Without a
 * Tracker the events stay queued.
 */
public final class EventTracker {
    public static final EventTracker instance = new EventTracker();
    /** The analytics Tracker; set when it is built. */
    public static volatile TrackerApi tracker;
    public static boolean initialized;
    public final List<Object[]> pending = new ArrayList<>();

    public static synchronized void track(String event, JSONObject params) {
        JSONObject copy = new JSONObject();
        try {
            copy = params == null ? copy : new JSONObject(params.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.log("EventTracker event:" + event + " params:" + copy);
        instance.pending.add(new Object[]{event, copy});
        if (initialized) {
            instance.flush();
        }
    }

    public static void track(String event) {
        track(event, (JSONObject) null);
    }

    /** One key/value pair; an empty key or value sends the event alone. */
    public static void track(String event, String key, String value) {
        JSONObject params = new JSONObject();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            try {
                params.put(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        track(event, params);
    }

    /** Hands the queued events to the Tracker, in order; keeps them while there is none. */
    public void flush() {
        synchronized (EventTracker.class) {
            TrackerApi t = tracker;
            if (t == null || !initialized) {
                return;
            }
            for (Object[] e : pending) {
                t.track((String) e[0], (JSONObject) e[1]);
            }
            pending.clear();
        }
    }

    /** Tracking may start: the user agreed to the policy. */
    public static synchronized void initialize() {
        initialized = true;
    }

    public static void start() {
        instance.flush();
    }

    public static void init() {
        initialize();
    }

    public static void onEvent(String event) {
        track(event);
    }

    public static void onEvent(String event, String key, String value) {
        track(event, key, value);
    }

    public static void onEventWithParam(String event, String key, String value) {
        track(event, key, value);
    }

    public static void onEventWithParams(String event, JSONObject params) {
        track(event, params);
    }

    public static void trackEvent(String event) {
        track(event);
    }

    public static void trackEvent(String event, JSONObject params) {
        track(event, params);
    }

    public static void trackEvent(String event, String key, String value) {
        track(event, key, value);
    }

    public static void trackEventWithParam(String event, String key, String value) {
        track(event, key, value);
    }

    public static void trackWithParam(String event, String key, String value) {
        track(event, key, value);
    }

    public static void trackEventParams(String event, JSONObject params) {
        track(event, params);
    }

    public static void logEvent(String event) {
        track(event);
    }
}
