/*
 * Robolectric tests of the app's background paths: events reaching ThinkingData with their super
 * properties, a policy reload reporting its version and resetting the verify flag, and the
 * lock-screen battery fragment showing the battery percent. Each test first drains the main looper
 * so posted observers have run before it asserts.
 */
package app.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import app.ads.keyguard.BatteryFragment;
import app.sdk.config.PolicyManager;
import app.sdk.config.store.PreferenceStore;
import app.startup.PrivacyManager;
import app.tracking.Tracker;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import com.dravivia.server.ctswifi.App;
import com.global.ads.internal.KeyGuardActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import sdk.analytics.EventTracker;

@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    /** The last event of that name the ThinkingData stand-in received, or null. */
    private static JSONObject lastEvent(String name) {
        // The cast fails if EventTracker.tracker is not a Tracker, so these tests rely on the app
        // installing that tracker.
        ThinkingAnalyticsSDK sdk = ((Tracker) EventTracker.tracker).sdk;
        JSONObject found = null;
        // The loop does not stop at a match; it overwrites found each time, so the newest event of
        // that name wins, and null comes back when none matches.
        for (ThinkingAnalyticsSDK.Event e : sdk.getEvents()) {
            if (e.name.equals(name)) found = e.properties;
        }
        return found;
    }

    /** What agreeing to the policy does (PolicyAgreedObserver): the privacy keys go false. */
    private static void agreePolicy() {
        PrivacyManager.instance.resetPreferences();
        // Idling runs the work that resetting the preferences posts to the main looper, so its
        // effects exist before the test continues.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eventReachesThinkingDataWithItsParamsAndSuperProperties() throws Exception {
        agreePolicy();
        EventTracker.track("event_home_click", "from", "home");
        JSONObject props = lastEvent("event_home_click");
        assertNotNull(props);
        assertEquals("home", props.getString("from"));
        // These two keys are not passed to track, so their presence shows the super properties are
        // merged into each event.
        assertEquals("official", props.getString("pub_channel"));
        assertEquals("release", props.getString("pub_type"));
        assertTrue(props.has("unique_id"));
    }

    @Test
    public void policyBroadcastReportsTheVersionAndReloadsTheVerifyFlag() throws Exception {
        agreePolicy();
        assertTrue(App.verifyEnabled);
        PreferenceStore page = (PreferenceStore) PolicyManager.getInstance().getPreferences("page_default");
        // This first load reads the stored state before the edit, so the reload below has an older
        // policy to compare against.
        PolicyManager.getInstance().load(null);
        // commit writes synchronously, so the next load already sees the new verify flag, version
        // 5 and group 3.
        page.preferences.edit().putBoolean("key_is_verify", false).putInt("policy_version", 5).putInt("policy_group", 3).commit();
        // A reload that finds a new policy broadcasts the change to the app's receiver.
        PolicyManager.getInstance().load(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(App.verifyEnabled);
        JSONObject props = lastEvent("event_policy_changed");
        assertNotNull(props);
        assertEquals(5, props.getInt("policy_version"));
        assertEquals(3, props.getInt("policy_group"));
        // Removing the keys and reloading puts the policy back as it was, so later tests do not
        // start with version 5 or the verify flag off.
        page.preferences.edit().remove("key_is_verify").remove("policy_version").remove("policy_group").commit();
        PolicyManager.getInstance().load(null);
    }

    @Test
    public void lockScreenBatteryShowsThePercentOfTheBatteryIntent() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so the fragment gets this intent as soon as it registers: level 45 of scale 50
        // is 45 * 100 / 50 = 90 percent.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        KeyGuardActivity activity = Robolectric.buildActivity(KeyGuardActivity.class).setup().get();
        BatteryFragment fragment = new BatteryFragment();
        // commitNow attaches the fragment at once, so its views exist and have read the sticky
        // intent before the assertions.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("90%", fragment.percentText.getText().toString());
        assertEquals(90, fragment.percentBar.getProgress());
        // While shown, a later battery change updates it; without a scale the level is taken whole.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 7));
        // This broadcast is not sticky; idling delivers it to the receiver the shown fragment
        // registered.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100%", fragment.percentText.getText().toString());
    }
}
