/*
 * Runs when the user accepts the policy on the splash screen, and ignores the emitted value. It
 * shows the main fragment and stores the acceptance. Then it starts PolicyManager, resets
 * PrivacyManager preferences, messages TrackingCore if one exists, initialises EventTracker and
 * enables DeviceInfoUtils. It reports the key event last.
 */
package app.splash.listeners;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.splash.FreSplashActivity;
import com.dravivia.server.ctswifi.utils.ReportKeyEventUtils;

import app.device.DeviceInfoUtils;
import sdk.analytics.EventTracker;
import app.sdk.config.PolicyManager;
import sdk.attribution.TrackingCore;
import app.sdk.tracking.TrackingHelper;
import app.startup.PrivacyManager;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyAgreedObserver implements Observer {

    public final FreSplashActivity activity;

    public PolicyAgreedObserver(FreSplashActivity freSplashActivity) {
        this.activity = freSplashActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreSplashActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.showMainFragment();
        // commit writes the flag to disk before returning, so it is stored before the calls below
        // run.
        activity.getSharedPreferences("fre_splash", Context.MODE_PRIVATE).edit().putBoolean("policy_agreement", true).commit();
        PolicyManager policyManager = PolicyManager.getInstance();
        policyManager.start(null);
        PrivacyManager.instance.resetPreferences();
        TrackingCore trackingCore = TrackingCore.instance;
        if (trackingCore != null) {
            trackingCore.handler.sendEmptyMessage(7);
        }
        EventTracker.init();
        DeviceInfoUtils.setEnabled(activity, true);
        // Reports right away when a channel is known; otherwise only pendingFlag is set.
        if (TrackingHelper.getChannel(activity) != null) {
            ReportKeyEventUtils.instance.report("1", activity);
        } else {
            ReportKeyEventUtils.pendingFlag = 1;
        }
    }
}
