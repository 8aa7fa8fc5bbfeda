package sdk.analytics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parameters of one analytics event, handed to EventTracker as {@link #params}.
 */
public final class EventParams {
    public final JSONObject params = new JSONObject();

    public EventParams put(String key, Object value) {
        try {
            params.putOpt(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }
}
