/*
 * Connects an Android app to the ThinkingAnalytics SDK and keeps it fed with device and app data.
 * The constructor configures the SDK from a TrackerConfig and identifies the user. It pushes super
 * properties and once-only user properties, then starts a repeating alarm and an
 * ActiveEventScheduler, both aimed at reportActiveEvent. Every event goes through track, which
 * drops debug builds and blacklisted names, then appends verification, process, consent and,
 * outside strict mode, network and SIM fields before sending. The shared TrackerPrefs singleton
 * holds caches and timestamps, and the constructor sets its context and prefsFactory before any
 * other call reads from it.
 */
package app.tracking;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AppOpsManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.HandlerThread;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.sdk.config.PolicyManager;
import app.sdk.config.PreferenceProvider;
import app.sdk.config.store.PreferenceStore;
import app.sdk.tracking.ConfigProvider;
import app.analytics.tracker.TrackerApi;
import app.wifi.receiver.WifiInfoReceiver;
import app.tracker.util.DebugLog;
import app.tracker.util.TrackerPrefs;
import sdk.analytics.EventTracker;
import app.device.DeviceInfoUtils;

import cn.thinkingdata.android.TDConfig;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;

import com.zenralix.tracker.internal.receiver.AlarmActiveEventReceiver;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements TrackerApi. Once constructed, it also registers itself in the static hooks
 * AlarmActiveEventReceiver.activeEventReporter and EventTracker.tracker, so a second instance
 * replaces the first in both.
 */
public class Tracker  implements TrackerApi {
    public ThinkingAnalyticsSDK sdk;
    public final Context context;
    public final TrackerConfig config;
    public final TrackerPrefs store;
    /**
     * Event names from the remote policy blacklist, checked by track. It stays empty until
     * updateIgnoreEvents runs, and nothing in this class calls that method.
     */
    public final Set<String> ignoredEvents = new HashSet<>();

    /**
     * Nothing in this class calls start on this thread; the constructor only hands it to
     * ActiveEventScheduler.
     */
    public final HandlerThread trackerThread = new HandlerThread("tracker");

    public Tracker(TrackerConfig config) {
        this.context = config.context;
        this.config = config;
        DebugLog.enabled = config.enableLog;
        // The store is a process-wide singleton, so its context and prefsFactory must be set
        // before getFirstOpenTime, getUserPrefs or the SIM and telephone lookups below use them.
        store = TrackerPrefs.InstanceHolder.INSTANCE;
        final PolicyManager policy = config.policy;
        //初始化 prefMap
        store.context = context;
        store.prefsFactory = policy;
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.wifi.STATE_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.intent.action.SIM_STATE_CHANGED");
        // The receiver is registered before the appId check, so it stays registered even when the
        // constructor then throws.
        context.registerReceiver(new WifiInfoReceiver(), filter);

        // TextUtils.isEmpty treats null and "" alike, so either one aborts construction before the
        // SDK is touched.
        if (TextUtils.isEmpty(config.appId)) {
            throw new IllegalStateException("Tracker appId is null");
        }

        DebugLog.log(config.toString());

        ThinkingAnalyticsSDK.enableTrackLog(config.enableLog);
        // With no verifier configured, isDisableAndroidId returns true, so the SDK is told to
        // disable the Android ID by default.
        TDConfig taConfig = TDConfig.getInstance(context, config.appId, config.serverUrl, config.isDisableAndroidId());
        taConfig.setMode(TDConfig.ModeEnum.NORMAL);
        sdk = ThinkingAnalyticsSDK.sharedInstance(taConfig);
        sdk.setNetworkType(config.networkType);

        if (sdk != null) {
            // On the XM channel an identify ID that the SDK already holds is kept and only a
            // missing one is filled in. Other channels overwrite it with the Android ID on every
            // construction. Both paths skip identify when the Android ID is disabled.
            if (config.isXMChannel) {
                String identifyID = sdk.getIdentifyID();
                DebugLog.log("ThinkingAnalyticsSDK identifyId:" + identifyID);
                if (identifyID == null && !config.isDisableAndroidId()) {
                    sdk.identify(TrackerConfig.getAndroidId(config));
                }
            } else {
                if (!config.isDisableAndroidId()) {
                    sdk.identify(TrackerConfig.getAndroidId(config));
                }
            }

            // Super properties ride along on every event the SDK sends.
            HashMap<String, Object> superMap = new HashMap<>();
            superMap.put("pub_type", config.buildType);
            superMap.put("pub_version_name", config.versionName);
            superMap.put("pub_version_code", config.versionCode);
            superMap.put("pub_target_sdk", config.targetSdk);
            superMap.put("pub_channel", config.channel);
            superMap.put("unique_id", DeviceInfoUtils.getUniqueId(context));
            superMap.put("first_use_timestamp", new Date(store.getFirstOpenTime()));
            if (!config.isDisableAndroidId()) {
                superMap.put("#device_id", TrackerConfig.getAndroidId(config));
            }
            // The map is filtered against the "super" preference bucket, and setSuperProperties is
            // called only when the filtered result has at least one key.
            JSONObject superProps = DeviceInfoUtils.buildChangedProperties(context, store.getUserPrefs("super"), superMap);
            if (superProps.length() > 0) {
                DebugLog.log("新增 setPublicProperties:" + superProps.toString());
                sdk.setSuperProperties(superProps);
            }
            refreshBaseUserProperties();

            // Sent with user_setOnce, so the analytics backend keeps the first value it ever
            // received for each key.
            HashMap<String, Object> onceMap = new HashMap<>();
            onceMap.put("first_channel", config.channel);
            onceMap.put("first_use_timestamp", new Date(store.getFirstOpenTime()));
            JSONObject onceProps = DeviceInfoUtils.buildChangedProperties(context, store.getUserPrefs("once"), onceMap);
            if (onceProps.length() > 0) {
                DebugLog.log("setOnceUserProperty:" + onceProps.toString());
                sdk.user_setOnce(onceProps);
            }
            sdk.enableAutoTrack(config.eventTypes);

        }
            //启动活跃事件 上报闹钟
            long activeIntervalTime = TimeUnit.MINUTES.toMillis(config.activeAlarmDelayMinutes);
            // With the default of 30 minutes this gives 1,800,000 ms between alarm firings.
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            // The receiver reaches this instance only through this static reference, which must be
            // set before the first alarm fires.
            AlarmActiveEventReceiver.activeEventReporter = this::reportActiveEvent;
            Intent alarmIntent = new Intent(context, AlarmActiveEventReceiver.class);
            String action = context.getPackageName() + ".action.report";
            DebugLog.log("startAlarm action: " + action);
            alarmIntent.setAction(action);
            // A fixed request code of 1, the same component and the same action produce an equal
            // PendingIntent, so a later construction replaces the existing repeating alarm instead
            // of adding a second one.
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // The first trigger is the current elapsed time, so the alarm fires right away. It
            // then repeats at the interval and wakes the device, and reportActiveEvent decides
            // whether anything is actually sent.
            alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime(),
                    activeIntervalTime, broadcast);

            // With the default of 2 hours this gives 7,200,000 ms.
            long activeReportInterval = TimeUnit.HOURS.toMillis(config.activeEventIntervalHours);
            new ActiveEventScheduler(trackerThread, activeReportInterval, this);
            EventTracker.tracker = this;


    }


    /**
     * Collects device identity, build, feature and permission facts into one map and sends it as
     * user properties through reportUserProperties. Only values that the "normal" bucket filter
     * lets through reach user_set.
     */
    public void refreshBaseUserProperties() {
        HashMap<String, Object> map = new HashMap<>();
        final TrackerConfig config = this.config;
        if (!config.isDisableAndroidId()) {
            // The fallback is recomputed whenever androidId is still empty. If the device returns
            // no ID, each call stores a fresh random UUID in fallbackAndroidId.
            if (TextUtils.isEmpty(config.androidId)) {
                String androidId = DeviceInfoUtils.getAndroidId(config.context);
                if (TextUtils.isEmpty(androidId)) {
                    androidId = UUID.randomUUID().toString();
                }
                config.fallbackAndroidId = androidId;
            }
            map.put("android_id", TextUtils.isEmpty(config.androidId) ? config.fallbackAndroidId : config.androidId);

            final Context context  = this.context;
            // The seed for user_group_id is read from the device again, and a random UUID replaces
            // an empty result. In that case the group can differ from call to call.
            String imeiOrUUID = DeviceInfoUtils.getAndroidId(context);
            if(TextUtils.isEmpty(imeiOrUUID)){
                imeiOrUUID = UUID.randomUUID().toString();
            }
            if (TextUtils.isEmpty(imeiOrUUID)) {
                imeiOrUUID =
                        Settings.System.getString(context.getContentResolver(), context.getPackageName() + ".random_id");
                if (TextUtils.isEmpty(imeiOrUUID)) {
                    SecureRandom random = new SecureRandom();
                    imeiOrUUID = new BigInteger(130, random).toString(32);
                    Settings.System.putString(context.getContentResolver(), context.getPackageName() + ".random_id",
                            imeiOrUUID);
                }
            }
            // The absolute hash folded into a bucket number, so a seed whose hashCode is 12345
            // lands in group 45.
            map.put("user_group_id", Math.abs(imeiOrUUID.hashCode()) % 100);
        }

        // Strict mode skips the IMEI lookup entirely, so no "imei" key is sent at all.
        if(!config.isStrictMode()){
            // 获取imei
            final Context context  = this.context;
            String imei = "";

            try {
                // Before Android M, runtime permissions are granted at install, so the check
                // counts as passed.
                boolean hasPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                        == PackageManager.PERMISSION_GRANTED;

                if (hasPermission) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (telephonyManager != null) {
                        // getImei is used only above API 26. API 26 and below use getDeviceId.
                        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                            imei = telephonyManager.getImei();
                        }else {
                            imei = telephonyManager.getDeviceId();
                        }
                        // When the default lookup returns nothing, slot 0 is queried explicitly.
                        if (TextUtils.isEmpty(imei) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            imei = telephonyManager.getDeviceId(0);
                        }
                    }
                }
            } catch (Exception e) {
            }
            // Any exception during the lookup, such as a SecurityException, is swallowed, and
            // "imei" is then sent as an empty string.
            map.put("imei", imei);
        }

        // securityPatch
        String securityPatch = "unknown";
        // From M onward the patch level is a public field. Older releases read the system property
        // through reflection, and "unknown" remains when the property is missing or the reflection
        // fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            securityPatch = Build.VERSION.SECURITY_PATCH;
        } else {
            try {
                Class c = Class.forName("android.os.SystemProperties");
                Method get = c.getMethod("get", String.class, String.class);
                securityPatch = (String) get.invoke(c, "ro.build.version.security_patch", "unknown");
            } catch (Exception e) {
            }
        }
        map.put("security_patch", securityPatch);

        map.put("canDrawOverlays", DeviceInfoUtils.canDrawOverlays(context));

        boolean hasPIPFeature = false;
        // Before Android N, picture-in-picture is always reported as unavailable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            hasPIPFeature = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE);
        }
        map.put("hasPIPFeature", hasPIPFeature);
        boolean hasPIPPermission = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            final Context tmpApp = context;
            // Asks AppOps about this app's own uid and package. Before O the result stays false.
            hasPIPPermission = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_PICTURE_IN_PICTURE,
                    tmpApp.getApplicationInfo().uid, tmpApp.getPackageName()) == AppOpsManager.MODE_ALLOWED;
        }
        map.put("hasPIPPermission", hasPIPPermission);

        map.put("apiLevel", Build.VERSION.SDK_INT);

        map.put("buildDisplayId", Build.DISPLAY);
        map.put("buildProduct", Build.PRODUCT);
        map.put("buildDevice", Build.DEVICE);
        map.put("buildFingerprint", Build.FINGERPRINT);

        // Always false, because checkAppWidgetExists in TrackerConfig returns false
        // unconditionally.
        map.put("app_widget_has_added", config.checkAppWidgetExists(context));

        //effective permissions
        final Context app = context;
        // Built into one comma-joined string, for example
        // "android.permission.READ_PHONE_STATE,floatWindowPermission". The overlay right uses the
        // custom label floatWindowPermission instead of a manifest name.
        List<String> permissions = new ArrayList<>();
        if (DeviceInfoUtils.isPermissionGranted(app, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (DeviceInfoUtils.isPermissionGranted(app, Manifest.permission.READ_PHONE_STATE)) {
            permissions.add(Manifest.permission.READ_PHONE_STATE);
        }
        if (DeviceInfoUtils.isPermissionGranted(app, Manifest.permission.ACCESS_FINE_LOCATION)) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (DeviceInfoUtils.canDrawOverlays(app)) {
            permissions.add("floatWindowPermission");
        }
        if (DeviceInfoUtils.isPermissionGranted(app, Manifest.permission.PACKAGE_USAGE_STATS)) {
            permissions.add(Manifest.permission.PACKAGE_USAGE_STATS);
        }
        // Below O there is no per-app install permission, so installing APKs counts as allowed.
        boolean canInstallApk = Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
        if (!canInstallApk) {
            PackageManager pm = app.getPackageManager();
            if (pm != null) {
                canInstallApk = pm.canRequestPackageInstalls();
            }
        }
        if (canInstallApk) {
            permissions.add(Manifest.permission.REQUEST_INSTALL_PACKAGES);
        }
        StringBuilder permissionBuilder = new StringBuilder();
        // Adds a separator only between items, so an empty list yields "" and one item yields no
        // commas.
        for (int i = 0, s = permissions.size(); i < s; i++) {
            String str = permissions.get(i);
            permissionBuilder.append(str);
            if (i + 1 < s) {
                permissionBuilder.append(",");
            }
        }
        map.put("grantedPermissions", permissionBuilder.toString());

        map.put("unique_id",DeviceInfoUtils.getUniqueId(context));

        reportUserProperties(map, "refreshBaseUserProperty");

    }


    /**
     * 带属性的上报某个event
     */
    public void trackWithProperty(String event, String key, String value) {
        // An empty key or an empty value leaves the payload empty, but the event is still tracked
        // by name.
        JSONObject reportInfo = new JSONObject();
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            try {
                reportInfo.putOpt(key, value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        track(event, reportInfo);
    }

    public void track(String event, JSONObject reportInfo) {


        // The filters run in order: debug build, then the policy blacklist, then the local
        // blacklist. The first match drops the event without calling the SDK.
        if ("debug".equals(config.buildType)) {
            DebugLog.log("Track: BuildType is Debug. return");
            return;
        } else if (ignoredEvents.contains(event)) {
            DebugLog.log("Track: Policy BlackList Hit. return");
            return;
        } else if (config.localBlackList.contains(event)) {
            DebugLog.log("Track: Local BlackList Hit. return");
            return;
        }

        // The caller's JSONObject is modified in place. If one put throws, the remaining fields
        // are skipped, but the event is still sent below.
        try {

            //校验信息
            @Nullable ConfigProvider verifier = config.verifier;
            // With no verifier configured, is_verify is reported as true.
            reportInfo.put("is_verify", verifier == null ? true : verifier.isVerified());
            //宿主进程信息
            reportInfo.put("pid", Process.myPid());
            //配置信息
            reportInfo.put("strict_verify_mode", config.isStrictMode());
            reportInfo.put("user_allowed", checkAppPrivacyPermissionAllow(context));
            reportInfo.put("disable_androidid",config.isDisableAndroidId());
            //网络状态以及运营商信息
            if (!config.isStrictMode()) {

                PreferenceProvider wifiStore = store.getPrefsStore();
                // The Wi-Fi values are read back from the store's preference store, defaulting to
                // "" for bssid and "unknown" for ssid when there is no store.
                reportInfo.put("bssid", wifiStore != null ? ((PreferenceStore) wifiStore).getString("bssid", "") : "");
                PreferenceProvider ssidStore = store.getPrefsStore();
                reportInfo.put("ssid", ssidStore != null ? ((PreferenceStore) ssidStore).getString("ssid", "unknown") : "unknown");
                reportInfo.put("telphone_status", getTelephoneStatus());
                reportInfo.put("sim_status", getSimStatus());
                reportInfo.put("station_id", DeviceInfoUtils.getStationId(context));

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        DebugLog.log("Track EventName:"+event +"  reportInfo:" +reportInfo.toString());
        sdk.track(event, reportInfo);
    }

    //定时上报活跃事件
    public void reportActiveEvent () {
        //这里判断当前是否达到间隔时间
        final long latestReportActiveTime = store.getLong("latest_report_build_config_time", 0L);
        // The stored value defaults to 0, so the first run after install sees a huge difference
        // and reports at once.
        final long currentTime = System.currentTimeMillis();

        // Math.abs lets a clock set backwards still count as elapsed time. Example: with the
        // 2-hour default, a report 90 minutes ago gives 5,400,000 ms, which is not greater than
        // 7,200,000, so nothing is sent.
        long diffTime = Math.abs(currentTime - latestReportActiveTime);
        long reportTime = TimeUnit.HOURS.toMillis(config.activeEventIntervalHours);
        if (diffTime > reportTime) {
            JSONObject reportInfo = new JSONObject();
            // Milliseconds since the first open recorded in the store.
            Long startRunTime = System.currentTimeMillis() - store.getFirstOpenTime();
            try {
                reportInfo.putOpt("keep_alive_time", startRunTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            track("event_active", reportInfo);
            // The timestamp is updated even when track dropped the event because of a debug build
            // or a blacklist, so the next attempt waits a full interval again.
            store.putLong("latest_report_build_config_time", System.currentTimeMillis());
        } else {
            DebugLog.log("Active Event Report Time is not up.");
        }
    }

    // 这里判断用户 隐私政策 权限是否授权
    private boolean checkAppPrivacyPermissionAllow(Context context) {
        // Privacy consent counts as given when the splash prefs record the policy agreement,
        // or when the app targets an SDK below M.
        boolean hasShownPolicy = context.getSharedPreferences("fre_splash", Context.MODE_PRIVATE)
                .getBoolean("policy_agreement", false);
        return hasShownPolicy || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M;
    }

 

    /**
     * A cached value of -1 means unknown and triggers a fresh lookup through updateSimStatus. Any
     * other value is returned as stored. It returns -1 when the store has no context yet.
     */
    private int getSimStatus() {
        int sim_status = -1;

        if (store.context == null) {
            return sim_status;
        }

        int preStatus = store.getInt("sim_status", -1);

        if (preStatus == -1) {
            sim_status = store.updateSimStatus();
        } else {
            sim_status = preStatus;
        }

        return sim_status;
    }

    /**
     * Works like getSimStatus, but uses the "telphone_status" key and updateTelephonyStatus.
     */
    private int getTelephoneStatus() {
        int telephone_status = -1;

        if (store.context == null) {
            return telephone_status;
        }

        int preStatus = store.getInt("telphone_status",-1);
        if (preStatus == -1) {
            telephone_status = store.updateTelephonyStatus();
        } else {
            telephone_status = preStatus;
        }

        return telephone_status;
    }

    /**
     * Skips an empty map, filters the rest against the "normal" bucket, and calls user_set only
     * when something remains. callPlace is used only in the log line.
     */
    public final void reportUserProperties(Map<String, Object> map, String callPlace) {
        int size = map.size();
        if (size > 0) {
            JSONObject props = DeviceInfoUtils.buildChangedProperties(context, store.getUserPrefs("normal"), map);
            if (props.length() > 0) {
                DebugLog.log(callPlace + " :" + props.toString());
                sdk.user_set(props);
            }
        }
    }


    /**
     * Clears the set first, so entries removed from the policy disappear. With no policy manager
     * the set ends empty, and the stored string set replaces the set entirely.
     */
    public void updateIgnoreEvents() {
        ignoredEvents.clear();
        Set<String> blackList = new HashSet<>();
        PolicyManager policy = store.prefsFactory;
        if (policy != null) {
            blackList = ((PreferenceStore) policy.getPreferences(config.blackListPrefPage))
                    .getStringSet(config.blackListPrefKey, blackList);
        }
        DebugLog.log("updateIgnoreEvents blackList" + blackList.toString());
        ignoredEvents.addAll(blackList);
    }


    /**
     * Mutable settings read by Tracker. Apart from appId, context, policy and the two collections,
     * every field can be changed after construction, and the constructor reads the fields only
     * once.
     */
    public static final class TrackerConfig {
        public final Context context;

        // TA相应的配置 Start
        public final String appId;
        public  String serverUrl;
        // TA相应的配置 End

        public final PolicyManager policy;
        public boolean enableLog;


        public String androidId;
        public String fallbackAndroidId;

        @Nullable
        public ConfigProvider verifier;


        /**
         * With no verifier, strict mode is off, so the IMEI and network fields are collected.
         */
        public boolean isStrictMode() {
            return verifier == null ? false : verifier.isStrictMode();
        }

        /**
         * With no verifier, the Android ID counts as disabled, which skips identify, #device_id,
         * android_id and user_group_id.
         */
        public boolean isDisableAndroidId() {
            return verifier == null ? true : verifier.isAndroidIdDisabled();
        }

        public String channel;
        public boolean isXMChannel;

        public String buildType;
        public String versionName;
        public int versionCode;
        public int targetSdk;



        public String blackListPrefPage;
        public String blackListPrefKey;

        public final List<ThinkingAnalyticsSDK.AutoTrackEventType> eventTypes = new ArrayList<>();
        public final Set<String> localBlackList = new HashSet<>();

        /**
         * Passed to the SDK in the Tracker constructor. It defaults to allowing every network
         * type.
         */
        public ThinkingAnalyticsSDK.ThinkingdataNetworkType networkType = ThinkingAnalyticsSDK.ThinkingdataNetworkType.NETWORKTYPE_ALL;


        /**
         * Minimum gap between active events. The interval check in reportActiveEvent and the
         * ActiveEventScheduler interval are both derived from it.
         */
        public int activeEventIntervalHours;
        /**
         * Period of the repeating alarm that calls reportActiveEvent.
         */
        public int activeAlarmDelayMinutes;


        /**
         * Fills in the default server URL, the blacklist preference page and key, APP_INSTALL
         * auto-tracking, and the 2-hour and 30-minute timings.
         */
        public TrackerConfig(
                @NonNull Context context,
                @NonNull PolicyManager policy,
                @NonNull String taAppId) {
            this.context = context;
            appId = taAppId;
            this.policy = policy;
            serverUrl = "https://report.analytics.example/";
            blackListPrefPage = "page_default";
            blackListPrefKey = "key_event_black_list";
            eventTypes.add(ThinkingAnalyticsSDK.AutoTrackEventType.APP_INSTALL);

            activeEventIntervalHours = 2; // 隔2个小时 上报
            activeAlarmDelayMinutes = 30; // 每隔30分钟 启动一次Alarm 然后选择是否上报活跃事件

        }


        /**
         * Reads the device ID lazily and caches it in androidId. An empty result is not cached, so
         * the next call tries again.
         */
        public static String getAndroidId(TrackerConfig config) {
            if (TextUtils.isEmpty(config.androidId)) {
                config.androidId = DeviceInfoUtils.getAndroidId(config.context);
            }
            DebugLog.log("getAndroidId:" + config.androidId);
            return config.androidId;
        }


        /**
         * Used for the debug log in the Tracker constructor. The isDebug entry and the two class
         * names are fixed literals, not live settings.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Configuration{");
            sb.append("TA_APP_ID='").append(appId).append('\'');
            sb.append(", TA_SERVER_URL='").append(serverUrl).append('\'');
            sb.append(", mPolicy=").append(policy);
            sb.append(", mEnableLog=").append(enableLog);
            sb.append(", isDebug=").append(false);
            sb.append(", strictMode=").append(isStrictMode());
            sb.append(", isVerify=").append(verifier == null ? true : verifier.isVerified());
            sb.append(", disableId=").append(isDisableAndroidId());
            sb.append(", channel='").append(channel).append('\'');
            sb.append(", isXMChannel=").append(isXMChannel);

            sb.append(", buildType='").append(buildType).append('\'');
            sb.append(", versionName='").append(versionName).append('\'');
            sb.append(", versionCode=").append(versionCode);
            sb.append(", targetSdk=").append(targetSdk);
            sb.append(", notifiObsServersCls=").append((String) null);
            sb.append(", appWidgetAddedCls=").append((String) null);
                sb.append(", eventTypeList=").append(eventTypes.toString());
            sb.append(", blackListPrefPageName='").append(blackListPrefPage).append('\'');
            sb.append(", blackListPrefKey='").append(blackListPrefKey).append('\'');
            sb.append(", mLocalBlackList=").append(localBlackList.toString());

            sb.append(", mActiveEventIntervalHours=").append(activeEventIntervalHours);
            sb.append(", mActiveAlarmDelayMinutes=").append(activeAlarmDelayMinutes);
            sb.append('}');
            return sb.toString();
        }

        /**
         * Always reports that no home-screen widget has been added.
         */
        public boolean checkAppWidgetExists(Context context) {
            //無需检查桌面插件。
            return false;
        }
    }
}
