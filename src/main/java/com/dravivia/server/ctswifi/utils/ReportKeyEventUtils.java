package com.dravivia.server.ctswifi.utils;

import android.content.Context;
import android.content.SharedPreferences;

import sdk.analytics.EventTracker;
import app.sdk.tracking.TrackingHelper;

/**
 * Key steps of a new user ("1": policy agreed, "5": a result page seen), each reported once per
 * install. A "1" reached before the build channel was known waits in pendingFlag and goes out with
 * the next page-show report.
 */
public final class ReportKeyEventUtils {
    public static final ReportKeyEventUtils instance = new ReportKeyEventUtils();
    /** 1 while the "1" report is held back. */
    public static int pendingFlag;

    public void report(String key, Context context) {
        SharedPreferences prefs = context.getSharedPreferences("report_key_event", Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        prefs.edit().putBoolean(key, true).apply();
        EventTracker.trackEvent("event_key_behavior", "key", key);
    }

    public static void onPageShowEvent(String key, Context context) {
        if (pendingFlag == 1 && TrackingHelper.getChannel(context) != null) {
            pendingFlag = 0;
            instance.report("1", context);
        }
        instance.report(key, context);
    }
}
