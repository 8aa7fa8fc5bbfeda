package com.dravivia.server.ctswifi;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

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
