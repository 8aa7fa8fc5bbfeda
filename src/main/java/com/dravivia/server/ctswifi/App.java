package com.dravivia.server.ctswifi;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.library.LibraryApp;
import app.sdk.config.PolicyManager;
import app.sdk.config.store.PreferenceStore;
import app.startup.PrivacyManager;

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
        channelName = readChannel();
        LibraryApp.Companion.init(this, (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0, false);
        // Privacy: the listener starts the tracking once the policy keys are reset on agreement.
        ((PreferenceStore) PolicyManager.getInstance().getPreferences("page_default"))
                .registerOnSharedPreferenceChangeListener(PrivacyManager.prefListener);
        if (PrivacyManager.policyAgreed) PrivacyManager.instance.initByAndroidId2();
    }

    /** No crash reporting SDK in this build: nothing to start. */
    public void initCrashReporting() {
    }

    private String readChannel() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            return meta == null ? "" : String.valueOf(meta.get("channel"));
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
