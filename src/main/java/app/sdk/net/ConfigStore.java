package app.sdk.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Config values handed to the network code by key (for example "key_channel", the channel code).
 */
public final class ConfigStore {
    public static final Map<String, Object> values = new ConcurrentHashMap<>();

    private ConfigStore() {
    }
}
