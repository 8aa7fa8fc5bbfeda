package app.sdk.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Settings of the app's network layer, set at start-up: "key_channel" (the build channel) and
 * "key_server_url" (the server that requests go to).
 */
public final class ConfigStore {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();
}
