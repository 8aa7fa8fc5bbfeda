/*
 * Decides whether the app runs in strict verify mode and whether Android ID use is disabled, and
 * runs the once-only tracking startup when those restrictions are lifted. The static initializer
 * reads the policy agreement from the fre_splash preferences and computes both defaults from the
 * API level. Once the policy is agreed, both queries return false whatever is stored. Otherwise
 * the answers come from PolicyManager's page_default preferences, falling back to the API-level
 * defaults. initByAndroidId, reached from PrefChangeListener, starts EventTracker and loads
 * policies once. It then unregisters the preference listener when strict setup was applied as
 * well.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import app.sdk.config.PolicyManager;
import app.sdk.config.PreferenceProvider;
import app.sdk.config.store.PreferenceStore;
import sdk.attribution.TrackingCore;
import sdk.analytics.EventTracker;
import app.sdk.util.CharUtils;

import com.dravivia.server.ctswifi.App;
import com.zenralix.matrix.SystemInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrivacyManager {
    public static final PrivacyManager       instance = new PrivacyManager();
    public static boolean                    strictModeApplied;
    public static boolean                    initialized;
    public static final boolean              policyAgreed;
    public static boolean                    verifyModeDefault;
    public static boolean                    androidIdDisabledDefault;
    public static final SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    static {
        // Class loading needs App.getInstance() to be non-null already; otherwise the null check
        // throws during static initialization.
        Context context = App.getInstance();
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences sharedPreferences = context.getSharedPreferences("fre_splash", Context.MODE_PRIVATE);
        // Read once at class load, so a later change to the stored agreement is not seen by this
        // field.
        policyAgreed = sharedPreferences.getBoolean("policy_agreement", false);

        int SDK_INT = Build.VERSION.SDK_INT;
        // Both defaults are true on API 26 and above and false below; for example API 25 gives
        // false for both.
        PrivacyManager.verifyModeDefault = SDK_INT >= 26;
        PrivacyManager.androidIdDisabledDefault = PrivacyManager.verifyModeDefault && SDK_INT >= 26;
        prefListener = PrefChangeListener.instance;
    }

    public final boolean isAndroidIdDisabled() {
        boolean policyAgreed = PrivacyManager.policyAgreed;
        if (policyAgreed) {
            return false;
        } else if (isStrictVerifyMode() == true) {
            PreferenceProvider preferenceProvider = PolicyManager.getInstance().getPreferences("page_default");
            boolean value = PrivacyManager.androidIdDisabledDefault;
            // The provider is cast to PreferenceStore, so getPreferences must return that type or
            // a ClassCastException is thrown.
            return ((PreferenceStore) preferenceProvider).getBoolean("disable_android_id", value);
        }
        return false;
    }

    public final boolean isStrictVerifyMode() {
        boolean value = PrivacyManager.policyAgreed;
        if (value) {
            return false;
        }
        PreferenceProvider preferenceProvider = PolicyManager.getInstance().getPreferences("page_default");
        boolean bDefault = PrivacyManager.verifyModeDefault;
        return ((PreferenceStore) preferenceProvider).getBoolean("strict_verify_mode", bDefault);
    }

    /**
     * Synchronized on this instance, which is the same monitor PrefChangeListener holds around its
     * strict-mode setup.
     */
    public final synchronized void initByAndroidId() {
        // The initialized flag makes the startup sequence run at most once per process; later
        // calls go straight to the unregister check.
        if (!initialized) {
            PrivacyManager.initialized = true;
            String channelName = App.channelName;
            // The state part of the message is true when the channel name is non-empty and its
            // last character matches '5' under charEquals.
            String msg = "initByAndroidId() called state:"
                    + (channelName.length() > 0
                            && CharUtils.charEquals(channelName.charAt(StringsKt.getLastIndex(channelName)), '5', false))
                    + " androidId:" + SystemInfo.d(App.getInstance().getApplicationContext());
            // The message is logged only for channel "A0" or when it contains "test" (any case).
            if (Intrinsics.areEqual(App.channelName, "A0") || StringsKt.contains(App.channelName, "test", true)) {
                Log.d("mars", msg);
            }
            EventTracker.initialize();
            EventTracker.start();
            TrackingCore tc = TrackingCore.instance;
            // TrackingCore.instance may be null, in which case message 7 is not sent.
            if (tc != null) {
                tc.handler.sendEmptyMessage(7);
            }
            PolicyManager pm = PolicyManager.getInstance();
            pm.load(null);
        }

        // initialized is always true at this point, so in effect this unregisters the listener
        // only once strict setup has run too.
        if (PrivacyManager.strictModeApplied == true && PrivacyManager.initialized == true) {
            PreferenceProvider pp = PolicyManager.getInstance().getPreferences("page_default");
            ((PreferenceStore) pp).preferences.unregisterOnSharedPreferenceChangeListener(PrivacyManager.prefListener);
        }
    }

    /**
     * Writes false for both keys and commits them to the page_default store that
     * isStrictVerifyMode and isAndroidIdDisabled read.
     */
    public final void resetPreferences() {
        PreferenceStore.EditorImpl editor = (PreferenceStore.EditorImpl) ((PreferenceStore) PolicyManager.getInstance().getPreferences("page_default")).edit();
        editor.putBoolean("strict_verify_mode", false);
        editor.putBoolean("disable_android_id", false);
        editor.commit();
    }
}
