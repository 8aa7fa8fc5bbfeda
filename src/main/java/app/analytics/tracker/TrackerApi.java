package app.analytics.tracker;

import org.json.JSONObject;

/**
 * What EventTracker needs of the analytics Tracker: one event with its properties.
 */
public interface TrackerApi {
    void track(String event, JSONObject reportInfo);
}
