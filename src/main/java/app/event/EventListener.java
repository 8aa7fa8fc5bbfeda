package app.event;

import java.util.Map;

/**
 * Receives an event by its numeric code, with a map of extra values.
 */
public interface EventListener {
    void onEvent(int code, Map map);
}
