// Stand-in for the unserved ThinkingData Android SDK: TDConfig, the per-app-id configuration that
// ThinkingAnalyticsSDK.sharedInstance takes. Nothing is sent anywhere.
package cn.thinkingdata.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class TDConfig {
    public enum ModeEnum { NORMAL }

    private static final Map<String, TDConfig> instances = new HashMap<>();

    public final Context context;
    public final String appId;
    public final String serverUrl;
    public final boolean disableAndroidId;
    public ModeEnum mode = ModeEnum.NORMAL;

    private TDConfig(Context context, String appId, String serverUrl, boolean disableAndroidId) {
        this.context = context;
        this.appId = appId;
        this.serverUrl = serverUrl;
        this.disableAndroidId = disableAndroidId;
    }

    /** One config per app id; later calls with the same id return the first one. */
    public static synchronized TDConfig getInstance(Context context, String appId, String serverUrl, boolean disableAndroidId) {
        TDConfig config = instances.get(appId);
        if (config == null) {
            config = new TDConfig(context, appId, serverUrl, disableAndroidId);
            instances.put(appId, config);
        }
        return config;
    }

    public void setMode(ModeEnum mode) {
        this.mode = mode;
    }
}
