package app.sdk.config;

import org.json.JSONObject;

/**
 * Receives the events the SDK wants reported, with their parameters (may be null).
 */
public interface EventSink {
    void report(String event, JSONObject params);
}
