/*
 * Reacts to two preference keys being set to false, strict_verify_mode and disable_android_id, by
 * starting PrivacyManager's deferred initialization. A strict-mode change also does the one-time
 * SDK, privacy flag and crash reporting setup first. That setup is guarded by
 * PrivacyManager.strictModeApplied under the PrivacyManager monitor, and initByAndroidId follows.
 * A null key matches the strict_verify_mode branch, so the disable_android_id branch runs only for
 * that exact key.
 */
package app.startup;

import android.content.SharedPreferences;

import app.device.DeviceInfoUtils;
import app.startup.library.sdk.init.SdkHolder;
import app.device.util.DebugLogger;

import com.dravivia.server.ctswifi.App;

import kotlin.jvm.internal.Intrinsics;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static final PrefChangeListener instance      = new PrefChangeListener();

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String s) {
        DebugLogger.instance.log("mars", "receive sp changed key is " + s);
        if (s == null ? true : Intrinsics.areEqual(s, "strict_verify_mode")) {
            // A missing key reads as true, so only an explicitly stored false goes on; a true
            // value does nothing here.
            if (!sharedPreferences.getBoolean("strict_verify_mode", true)) {
                {
                    PrivacyManager p2 = PrivacyManager.instance;
                    DebugLogger.instance
                            .log("mars",
                                    "receive strict changed " + p2.isStrictVerifyMode());
                    // Uses the same monitor as the synchronized initByAndroidId. The one-time
                    // SDK, privacy flag and crash reporting setup runs at most once.
                    synchronized (p2) {
                        if (!PrivacyManager.strictModeApplied) {
                            PrivacyManager.strictModeApplied = true;
                            SdkHolder sdkHolder = SdkHolder.instance.getSdk();
                            if (sdkHolder != null) {
                                sdkHolder.init();
                            }
                            DeviceInfoUtils.setPrivacyFlag(App.getInstance().getApplicationContext(), true);
                            App.getInstance().initCrashReporting();
                        }
                    }
                    // Called even when the setup was already applied, because initByAndroidId has
                    // its own once-only guard and also unregisters this listener once both flags
                    // are set.
                    p2.initByAndroidId();
                }
            }
        } else if (s == null ? true : Intrinsics.areEqual(s, "disable_android_id")) {
            // Same true-by-default rule as the strict key.
            if (!sharedPreferences.getBoolean("disable_android_id", true)) {
                PrivacyManager p1 = PrivacyManager.instance;
                DebugLogger.instance
                        .log("mars",
                                "receive disable android id changed " + p1.isAndroidIdDisabled());
                // Goes straight to initialization and skips the SDK, privacy flag and crash
                // reporting setup that the strict branch performs.
                p1.initByAndroidId();
            }
        }
    }
}
