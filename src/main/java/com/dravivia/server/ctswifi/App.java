package com.dravivia.server.ctswifi;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.ads2.AdsMarkerHolder;
import app.ads2.AdsReporter;
import app.library.LibraryApp;
import app.library.util.ActivityStateTracker;
import app.sdk.ads.core.WaterfallAdsManager;
import app.sdk.config.PolicyManager;
import app.sdk.config.store.PreferenceStore;
import app.sdk.net.ConfigStore;
import app.startup.ConfigFlags;
import app.startup.PolicyChangeReceiver;
import app.startup.PrivacyManager;
import app.startup.ProcessObserver;
import app.tracking.Tracker;
import com.blankj.utilcode.util.Utils;
import sdk.analytics.EventTracker;

import org.json.JSONObject;

/**
 * The application: keeps the instance and the channel that the rest of the app reads, and starts
 * the app-wide parts at start-up.
 */
public class App extends Application {
    public static App instance;
    public static Application mApplication;
    /** The build channel, from the manifest's "channel" meta-data. */
    public static String channelName = "";
    /** Review (verify) mode; hides the hardware accelerate item and turns on test mode. */
    public static boolean verifyEnabled;

    public static App getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mApplication = this;
        Utils.init(this);
        channelName = readChannel();
        LibraryApp.Companion.init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, false);
        startBackground();
        // hot start: back in the foreground after a while shows the splash again
        ActivityStateTracker.register(this);
        ActivityStateTracker.stateData.observeForever(ProcessObserver.instance);
    }

    /** The background parts: ads manager, analytics, privacy listener and the policy receiver. */
    private void startBackground() {
        loadVerifyFlag();
        WaterfallAdsManager adsManager = new WaterfallAdsManager(this);
        AdsReporter.providerConfig = adsManager;
        AdsMarkerHolder.instance = adsManager;
        ConfigStore.values.put("key_channel", channelName);
        Tracker.TrackerConfig config = new Tracker.TrackerConfig(this, PolicyManager.getInstance(), getPackageName());
        config.verifier = new ConfigFlags();
        config.channel = channelName;
        config.buildType = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
        config.targetSdk = getApplicationInfo().targetSdkVersion;
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            config.versionName = info.versionName;
            config.versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        new Tracker(config);
        ((PreferenceStore) PolicyManager.getInstance().getPreferences("page_default")).preferences
                .registerOnSharedPreferenceChangeListener(PrivacyManager.prefListener);
        if (PrivacyManager.policyAgreed) {
            initCrashReporting();
            PrivacyManager.instance.initByAndroidId();
        }
        IntentFilter policyChanged = new IntentFilter(PolicyManager.ACTION_POLICY_CHANGED);
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(new PolicyChangeReceiver(this), policyChanged, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new PolicyChangeReceiver(this), policyChanged);
        }
    }

    /** Review mode is the policy's "key_is_verify" flag; until a policy says otherwise it is on. */
    public void loadVerifyFlag() {
        verifyEnabled = ((PreferenceStore) PolicyManager.getInstance().getPage("page_default")).getBoolean("key_is_verify", true);
    }

    /** Once privacy allows it: an uncaught exception is reported as an event before the app dies. */
    public void initCrashReporting() {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            Log.e("crash", "uncaught in " + thread.getName(), error);
            EventTracker.track("event_crash", new JSONObject(java.util.Collections.singletonMap("error", String.valueOf(error))));
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    private String readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object channel = meta == null ? null : meta.get("channel");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
