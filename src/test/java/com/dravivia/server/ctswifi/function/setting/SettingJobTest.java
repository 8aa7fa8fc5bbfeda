/*
 * Exercises the settings screen and the pages it opens under Robolectric. The first test reaches
 * settings from the home screen built by StartChainTest and checks the intent each row fires. The
 * other tests build single pages directly and check stored preferences, a toast, and work that
 * runs after a delay. Starts are read from the application's shadow, which here also receives
 * starts made from the activities, so clickAndNext takes the next queued intent after each click.
 */
package com.dravivia.server.ctswifi.function.setting;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.time.Duration;

import app.ads2.AdsReporter;
import app.library.util.Prefs;
import app.sdk.ads.core.WaterfallAdsManager;
import app.ui.binding.AdConfigBinding;
import app.ui.binding.SettingBinding;

import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.filemanager.FileManagerJobTest;
import com.dravivia.server.ctswifi.function.main.FreMainActivity;
import com.dravivia.server.ctswifi.function.tips.FreMobileTipsActivity;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

/** Settings and the pages it opens: ad configuration, feedback and logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Intent clickAndNext(View item) {
        item.performClick();
        // getNextStartedActivity returns and removes one intent per call, so each click is paired
        // with the start it caused, in order.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void theSettingsScreenOpensEachOfItsTargets() {
        FreMainActivity home = StartChainTest.home();
        // touch and text come from FileManagerJobTest: they find the view showing the settings
        // label under the home screen's decor view and press it.
        FileManagerJobTest.touch(FileManagerJobTest.text(home.getWindow().getDecorView(), "设置"));
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FreSettingActivity.class.getName(), open.getComponent().getClassName());
        FreSettingActivity activity = Robolectric.buildActivity(FreSettingActivity.class, open).setup().get();
        SettingBinding b = activity.getBinding();
        // Each row click must queue a start of its target page, checked by class name.
        assertEquals(FreTrafficSettingActivity.class.getName(), clickAndNext(b.trafficItem).getComponent().getClassName());
        assertEquals(FreLogoutActivity.class.getName(), clickAndNext(b.logoutItem).getComponent().getClassName());
        assertEquals(FreSuggestActivity.class.getName(), clickAndNext(b.feedbackItem).getComponent().getClassName());
        assertEquals(FreAdConfigurationActivity.class.getName(), clickAndNext(b.adConfigItem).getComponent().getClassName());
        // The service and privacy rows open ACTION_VIEW with URIs built from string resources,
        // rather than opening pages inside the app.
        Intent service = clickAndNext(b.serviceItem);
        assertEquals(Intent.ACTION_VIEW, service.getAction());
        assertEquals(Uri.parse(app.getString(R.string.agreement)), service.getData());
        assertEquals(Uri.parse(app.getString(R.string.privacy)), clickAndNext(b.privacyItem).getData());
    }

    @Test
    public void theRecommendedAdsSwitchIsStoredHandedOnAndReadBack() {
        WaterfallAdsManager ads = new WaterfallAdsManager(app);
        // Set before the page is built, so the page hands the switch state to this manager.
        AdsReporter.providerConfig = ads;
        AdConfigBinding b = Robolectric.buildActivity(FreAdConfigurationActivity.class).setup().get().getBinding();
        // On a fresh run with nothing stored, the switch starts selected.
        assertTrue(b.recommendSwitch.isSelected());
        b.recommendSwitch.performClick();
        assertFalse(b.recommendSwitch.isSelected());
        // The click stores false under this key and passes it to the manager. The getBoolean
        // default of true means a missing key would fail this assertion.
        assertFalse(Prefs.preferences.getBoolean("is_show_allow_recommend_switch", true));
        assertFalse(ads.recommendEnabled);
        // A second page instance reads the stored value back, so it starts unselected. Clicking it
        // restores true in both the manager and the preferences.
        AdConfigBinding again = Robolectric.buildActivity(FreAdConfigurationActivity.class).setup().get().getBinding();
        assertFalse(again.recommendSwitch.isSelected());
        again.recommendSwitch.performClick();
        assertTrue(ads.recommendEnabled);
        assertTrue(Prefs.preferences.getBoolean("is_show_allow_recommend_switch", false));
    }

    @Test
    public void feedbackWithWifiOnButNotConnectedSaysNoNetwork() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Wi-Fi is reported as available but disconnected, and mobile has no info at all, so no
        // network counts as connected.
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        FreSuggestActivity activity = Robolectric.buildActivity(FreSuggestActivity.class).setup().get();
        activity.getBinding().inputView.setText("建议");
        // Clicking titleView submits the text. The page shows the no-network toast and stays open
        // instead of sending.
        activity.getBinding().titleView.performClick();
        assertEquals("当前无网络连接", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutConfirmShowsLoadingThenAfterThreeSecondsRunsPmClear() {
        FreLogoutActivity activity = Robolectric.buildActivity(FreLogoutActivity.class).setup().get();
        StartChainTest.assertTitled("logout", activity.getWindow().getDecorView());
        // Opens the confirmation dialog. Idling lets the dialog attach before its right-hand text
        // is clicked to confirm.
        activity.getBinding().titleText.performClick();
        shadowOf(getMainLooper()).idle();
        activity.logoutTracker.getBinding().rightText.performClick();
        // System.err is redirected only around the delay and restored in finally, so a failing
        // assertion does not leave it redirected.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // At 2999 ms the loading dialog is still shown and pm has not been tried. The extra 1
            // ms reaches the 3000 ms mark, which dismisses the dialog and runs the command.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2999));
            assertTrue(activity.getDialog().isAdded());
            assertFalse(log.toString().contains("\"pm\""));
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        } finally {
            System.setErr(err);
        }
        assertFalse(activity.getDialog().isAdded());
        // Off Android there is no pm: exec throws, and the code prints what it tried to run.
        assertTrue(log.toString(), log.toString().contains("Cannot run program \"pm\""));
        // Nothing starts the mobile-data tips page; it still builds with its layout.
        assertNotNull(Robolectric.buildActivity(FreMobileTipsActivity.class).setup().get().getBinding());
    }
}
