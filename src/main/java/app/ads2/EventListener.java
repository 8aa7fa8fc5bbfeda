package app.ads2;

import java.util.Map;

/**
 * Receives a named event together with a map of extra values.
 */
public interface EventListener {
    void reportEvent(final String event, final Map<String, Object> extras);
}
