// Stand-in for the unserved ThinkingData Android SDK: ThinkingAnalyticsSDK. It sends nothing; it
// keeps the tracked events (super properties merged in), the identify id and the user properties
// in memory so they can be read back.
package cn.thinkingdata.android;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ThinkingAnalyticsSDK {
    public enum ThinkingdataNetworkType { NETWORKTYPE_ALL }

    public enum AutoTrackEventType { APP_INSTALL }

    /** One tracked event: its name and its properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private static final Map<String, ThinkingAnalyticsSDK> instances = new HashMap<>();
    public static boolean trackLog;

    public final TDConfig config;
    public ThinkingdataNetworkType networkType = ThinkingdataNetworkType.NETWORKTYPE_ALL;
    public final List<AutoTrackEventType> autoTrackEventTypes = new ArrayList<>();
    private String identifyId;
    private final JSONObject superProperties = new JSONObject();
    private final JSONObject userProperties = new JSONObject();
    private final List<Event> events = new ArrayList<>();

    private ThinkingAnalyticsSDK(TDConfig config) {
        this.config = config;
    }

    public static void enableTrackLog(boolean enable) {
        trackLog = enable;
    }

    /** One instance per app id of the config. */
    public static synchronized ThinkingAnalyticsSDK sharedInstance(TDConfig config) {
        ThinkingAnalyticsSDK sdk = instances.get(config.appId);
        if (sdk == null) {
            sdk = new ThinkingAnalyticsSDK(config);
            instances.put(config.appId, sdk);
        }
        return sdk;
    }

    public void setNetworkType(ThinkingdataNetworkType type) {
        this.networkType = type;
    }

    /** The id set by identify, or null before the first call. */
    public synchronized String getIdentifyID() {
        return identifyId;
    }

    public synchronized void identify(String identifyId) {
        this.identifyId = identifyId;
    }

    public synchronized void setSuperProperties(JSONObject properties) {
        copy(properties, superProperties, true);
    }

    public synchronized JSONObject getSuperProperties() {
        return copy(superProperties, new JSONObject(), true);
    }

    /** Keys already on the user profile keep their value. */
    public synchronized void user_setOnce(JSONObject properties) {
        copy(properties, userProperties, false);
    }

    public synchronized void user_set(JSONObject properties) {
        copy(properties, userProperties, true);
    }

    public synchronized JSONObject getUserProperties() {
        return copy(userProperties, new JSONObject(), true);
    }

    public synchronized void enableAutoTrack(List<AutoTrackEventType> types) {
        autoTrackEventTypes.addAll(types);
    }

    /** Records the event; its own properties win over super properties of the same key. */
    public synchronized void track(String eventName, JSONObject properties) {
        JSONObject merged = copy(superProperties, new JSONObject(), true);
        if (properties != null) {
            copy(properties, merged, true);
        }
        events.add(new Event(eventName, merged));
    }

    public synchronized List<Event> getEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }

    private static JSONObject copy(JSONObject from, JSONObject to, boolean overwrite) {
        for (Iterator<String> keys = from.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (overwrite || !to.has(key)) {
                try {
                    to.put(key, from.opt(key));
                } catch (JSONException ignored) {
                    // only a null key or a NaN number throws, and neither comes from a JSONObject
                }
            }
        }
        return to;
    }
}
