/*
 * Robolectric tests that drive the app's start chain on simulated devices. The launcher delegate
 * starts the splash, and agreeing to the policy (or having agreed earlier in the fre_splash
 * preferences) leads to the home screen. The tests then check the home screen's figures, top
 * button, back handling, permission dialog, hot-start return and tool entries. Screens are reached
 * by popping the next started intent and building its activity with next(), and posted timers are
 * advanced with idle(). Device state such as Wi-Fi, cell info, storage stats and granted
 * permissions is set through Robolectric shadows before the screens read it, and home(),
 * toolBinding() and assertTitled() are public so other tests can reuse them.
 */
package com.dravivia.server.ctswifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.location.LocationManager;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.os.Looper;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.dialog.FrePermissionDialog;
import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity;
import com.dravivia.server.ctswifi.function.ads.HotStartAdManager;
import com.dravivia.server.ctswifi.function.exit.FreAppExitActivity;
import com.dravivia.server.ctswifi.function.filemanager.FileManagerJobTest;
import com.dravivia.server.ctswifi.function.main.FreMainActivity;
import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;
import com.dravivia.server.ctswifi.function.network.FreWifiManager;
import com.dravivia.server.ctswifi.function.network.WifiStateManager;
import com.dravivia.server.ctswifi.function.permission.PermissionsActivity;
import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;
import com.dravivia.server.ctswifi.function.splash.FreSplashActivity;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.support.prefs.store.AppPrefs;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import app.device.util.BaseState;
import app.device.util.ClickThrottle;
import app.tracking.Tracker;
import app.ui.binding.ExtendedBindingBase;
import cn.thinkingdata.android.ThinkingAnalyticsSDK;
import sdk.analytics.EventTracker;

/** The start chain: launcher, policy, splash, home figures, top button, double back, permissions, hot start. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    /**
     * The application Robolectric set up for the current test; the shadow state set on it below is
     * what the screens read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Advances the main looper's clock by the given seconds, running every delayed task that falls
     * due, such as the splash's timed hand-over.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Starts the activity of the next started intent, or fails when none was started. */
    private static Activity next() {
        // Pops the oldest intent started on the application, so each call consumes one launch and
        // the next call sees the one after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("an activity was started", intent != null);
        try {
            // The class is loaded from the intent's component name and built with that intent, so
            // its extras reach the screen; setup() takes it to the resumed, visible state.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private String text(Activity activity, String idName) {
        // Resolves the view id from its resource name at run time; an unknown name yields id 0 and
        // no view, and the cast or getText() then throws and fails the test.
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every title bar of the screen shows a title. */
    public static void assertTitled(String screen, View view) {
        // A title bar with an empty title fails with the screen name as the message; the walk
        // still goes on into its children when it is a view group.
        if (view instanceof FreCommonTitleBar) assertTrue(screen, ((FreCommonTitleBar) view).binding.titleText.length() > 0);
        // The instanceof test in the loop condition stops the recursion at leaf views before the
        // cast for getChildCount() is reached.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            assertTitled(screen, ((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Makes both Wi-Fi APIs report the same connection: WifiManager gives a completed association
     * with the given RSSI, and the active network in ConnectivityManager carries the Wi-Fi
     * transport, so code that checks either one sees Wi-Fi.
     */
    private void connectWifi(int rssi) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Agreed policy and shown permission dialog: the launcher reaches the home screen directly. */
    public static FreMainActivity home() {
        // With the policy already agreed and the permission explanation marked as shown, the
        // splash neither asks for agreement nor opens that dialog; commit() writes synchronously,
        // so the splash reads the new values.
        RuntimeEnvironment.getApplication().getSharedPreferences("fre_splash", 0).edit().putBoolean("policy_agreement", true)
                .putBoolean("permission_des_dialog", true).commit();
        Robolectric.buildActivity(com.dravivia.server.ctswifi.function.main.LaunchDelegateActivity.class).setup();
        // The first started intent is the splash; four seconds of idle let its timer start the
        // home screen, which the second next() builds and returns.
        next();
        idle(4);
        return (FreMainActivity) next();
    }

    /** The home screen's tool fragment binding. */
    public static ExtendedBindingBase toolBinding(FreMainActivity main) {
        // Takes the first fragment in the home activity's fragment manager to be the tool
        // fragment.
        return ((FreToolManagerFragment) main.getSupportFragmentManager().getFragments().get(0)).getBinding();
    }

    @Test
    public void launcherAgreeHomeShowsSignalAndStorage() {
        // Granted permissions and a ready SIM let the home screen read the registered LTE cell's
        // RSRP of -85 and the Wi-Fi RSSI of -60 set below.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(tm).setSimState(TelephonyManager.SIM_STATE_READY);
        CellInfo lte = CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-85).build()).build();
        shadowOf(tm).setAllCellInfo(Collections.singletonList(lte));
        connectWifi(-60);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // 1000 blocks of 4096 bytes, 250 of them available: 3 072 000 of 4 096 000 bytes used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 250, 250);

        Robolectric.buildActivity(com.dravivia.server.ctswifi.function.main.LaunchDelegateActivity.class).setup();
        Activity splash = next();
        // A click on the splash's title_view is the agreement; the assertion that follows checks
        // that it stored policy_agreement.
        splash.findViewById(splash.getResources().getIdentifier("title_view", "id", splash.getPackageName())).performClick();
        idle(4);
        assertTrue(app.getSharedPreferences("fre_splash", 0).getBoolean("policy_agreement", false));
        // An event tracked after agreeing must carry user_allowed as true; the check reads the
        // last event the analytics SDK recorded, which is this one.
        EventTracker.track("event_home_click", "from", "home");
        List<ThinkingAnalyticsSDK.Event> events = ((Tracker) EventTracker.tracker).sdk.getEvents();
        assertTrue("events after the agreement", events.get(events.size() - 1).properties.optBoolean("user_allowed"));
        FreMainActivity main = (FreMainActivity) next();
        idle(1);

        // text_view7 shows the cell signal and text_view8 the Wi-Fi signal, each with the dbm
        // unit; the shown text doubles as the failure message.
        assertTrue(text(main, "text_view7"), text(main, "text_view7").contains("-85dbm"));
        assertTrue(text(main, "text_view8"), text(main, "text_view8").contains("-60dbm"));
        ExtendedBindingBase b = toolBinding(main);
        // Each animated gauge must sit above its header: animationOne over the mobile network
        // header and animationTwo over the Wi-Fi header.
        assertAbove(b.animationOne, b.networkMobileHeader);
        assertAbove(b.animationTwo, b.networkWifiHeader);
        // layout_seventh is the tab whose label_one shows storage use. The expected 3.1MB/4.1MB is
        // the used and total bytes divided by 1 000 000 and rounded to one decimal: 3 072 000
        // gives 3.1 and 4 096 000 gives 4.1.
        main.findViewById(main.getResources().getIdentifier("layout_seventh", "id", main.getPackageName())).performClick();
        assertEquals("存储已使用3.1MB/4.1MB", text(main, "label_one"));
        // One more second of idle lets posted work on the new tab run before its gauges are
        // measured.
        idle(1);
        assertAbove(b.animationThree, b.labelOne);
        assertAbove(b.animationFour, b.labelTwo);
    }

    /** The gauge shows in the column of its label, above it. */
    private static void assertAbove(View gauge, View label) {
        int[] g = new int[2];
        int[] l = new int[2];
        gauge.getLocationInWindow(g);
        label.getLocationInWindow(l);
        // Both views must be shown, meaning they and all their ancestors are visible.
        assertTrue(gauge.isShown() && label.isShown());
        // The gauge's horizontal middle must fall inside the label's span: a gauge at x 100 that
        // is 60 wide has its middle at 130, which passes for a label at x 80 that is 100 wide (80
        // to 179).
        int middle = g[0] + gauge.getWidth() / 2;
        assertTrue(middle + " in " + l[0] + "+" + label.getWidth(), l[0] <= middle && middle < l[0] + label.getWidth());
        // The gauge's bottom edge must be at or above the label's top edge, so touching passes but
        // overlapping fails.
        assertTrue((g[1] + gauge.getHeight()) + " above " + l[1], g[1] + gauge.getHeight() <= l[1]);
    }

    @Test
    public void topButtonConnectsBoostsOrEvaluates() {
        // The top button is the fragment binding's titleText; refreshTopButton() is called after
        // each change so the button rereads the Wi-Fi state and the stored optimisation time.
        FreToolManagerFragment home = (FreToolManagerFragment) home().getSupportFragmentManager().getFragments().get(0);
        TextView button = home.getBinding().titleText;
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        // A disconnected supplicant state makes the button offer a one-tap Wi-Fi connection.
        home.mTopHeaderHelper.refreshTopButton();
        assertEquals("一键连WiFi", button.getText().toString());

        // Once connected, and with no SIGNAL_OPTING_TIME stored in this test yet, the button
        // offers to boost signal strength.
        connectWifi(-60);
        home.mTopHeaderHelper.refreshTopButton();
        assertEquals("提升信号强度", button.getText().toString());

        // An optimisation stored 40 minutes ago turns the button to evaluating the network, while
        // one stored 61 minutes ago turns it back to boosting, so the cutoff lies between those
        // two ages.
        AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis() - 40 * 60_000L);
        home.mTopHeaderHelper.refreshTopButton();
        assertEquals("评测当前网络", button.getText().toString());
        AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis() - 61 * 60_000L);
        home.mTopHeaderHelper.refreshTopButton();
        assertEquals("提升信号强度", button.getText().toString());
    }

    /** The system's Wi-Fi broadcast to the process's Wi-Fi manager (made, and registered, under an earlier test's app). */
    private void wifiBroadcast(Intent intent) throws Exception {
        // Reads the private receiver field declared on WifiStateManager from the FreWifiManager
        // singleton and calls its onReceive() directly with this test's application, instead of
        // sending a system broadcast.
        Field receiver = WifiStateManager.class.getDeclaredField("receiver");
        receiver.setAccessible(true);
        ((BroadcastReceiver) receiver.get(FreWifiManager.getInstance())).onReceive(app, intent);
    }

    @Test
    public void wifiBroadcastsWhileHomeShowsTurnTheHeaderAndTopButton() throws Exception {
        // The test starts with Wi-Fi disconnected, so any later change of header and button comes
        // from the broadcasts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        WifiInfo off = ShadowWifiInfo.newInstance();
        shadowOf(off).setSupplicantState(SupplicantState.DISCONNECTED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(off);
        FreMainActivity main = home();
        // First Wi-Fi is reported as switched on, and five seconds of idle run whatever that
        // change posts before the connection itself is reported.
        wifiBroadcast(new Intent(WifiManager.WIFI_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_ENABLED));
        idle(5);
        connectWifi(-60);
        // The connected network-state broadcast, sent after connectWifi(-60), must refresh the
        // header to -60dbm and move the top button off the connect prompt.
        wifiBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        idle(1);
        assertTrue(text(main, "text_view8"), text(main, "text_view8").contains("-60dbm"));
        assertNotEquals("一键连WiFi", toolBinding(main).titleText.getText().toString());
    }

    @Test
    public void secondBackWithinTwoSecondsOpensTheExitScreen() {
        // BaseState.timestamp holds the time of the last back press; zeroing it makes the first
        // press here count as a first press, whatever an earlier test left behind.
        BaseState.timestamp = 0;
        FreMainActivity main = home();
        main.onBackPressed();
        // A first press only shows this toast and starts nothing.
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // Moving the stored press 2500 ms into the past puts it outside the two-second window, so
        // this press again counts as a first press and stores a new time.
        BaseState.timestamp -= 2500;
        main.onBackPressed();
        assertNull("a back 2.5 s later counts as a first press", shadowOf(app).getNextStartedActivity());
        // Now the previous press lies 1500 ms back, inside the window, so this press starts the
        // exit screen.
        BaseState.timestamp -= 1500;
        main.onBackPressed();
        assertEquals(FreAppExitActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rootedDeviceIsAskedForStorageOnly() {
        // Installing a package with this name is what makes the device count as rooted here. Only
        // the policy is agreed, so the permission dialog still appears on the home screen.
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        shadowOf(app.getPackageManager()).installPackage(magisk);
        app.getSharedPreferences("fre_splash", 0).edit().putBoolean("policy_agreement", true).commit();
        Robolectric.buildActivity(com.dravivia.server.ctswifi.function.main.LaunchDelegateActivity.class).setup();
        next();
        idle(4);
        FragmentActivity main = (FragmentActivity) next();
        idle(1);
        // The dialog is found by its fragment tag; clicking its title_view requests permissions
        // through PermissionsActivity, started for a result from the home activity.
        FrePermissionDialog dialog = (FrePermissionDialog) main.getSupportFragmentManager().findFragmentByTag("permission_dialog");
        dialog.getBinding().titleView.performClick();
        idle(1);
        Intent request = shadowOf(main).getNextStartedActivityForResult().intent;
        // The permission list in the request's extra must be exactly WRITE_EXTERNAL_STORAGE, with
        // no phone or location permission.
        assertEquals(PermissionsActivity.class.getName(), request.getComponent().getClassName());
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                Arrays.asList(request.getStringArrayExtra("com.apowersoft.extra.permission")));
    }

    @Test
    public void backInTheForegroundAfterThirtySecondsStartsTheSplash() {
        // Pausing and stopping the settings screen takes it out of the foreground, and restart()
        // brings it back.
        ActivityController<FreSettingActivity> screen = Robolectric.buildActivity(FreSettingActivity.class).setup();
        screen.pause().stop();
        // Moving lastShowTime back makes the time away look 29 s long without waiting; that is too
        // short, so no splash starts.
        HotStartAdManager.Companion.getInstance().lastShowTime -= 29_000;
        screen.restart();
        assertNull("29 s away shows nothing", shadowOf(app).getNextStartedActivity());
        screen.stop();
        // A further 31 s back makes the absence longer than 30 s even on its own, so this restart
        // starts the splash.
        HotStartAdManager.Companion.getInstance().lastShowTime -= 31_000;
        screen.restart();
        Intent splash = shadowOf(app).getNextStartedActivity();
        assertEquals(FreSplashActivity.class.getName(), splash.getComponent().getClassName());
        // The splash is told where it came from: the settings screen's class name followed by a
        // semicolon.
        assertEquals(FreSettingActivity.class.getName() + ";", splash.getStringExtra("GOTO_MAIN_SOURCE"));
        // With the policy agreed, the splash built from that intent closes itself after its four
        // seconds and returns to the settings screen without starting a home screen.
        app.getSharedPreferences("fre_splash", 0).edit().putBoolean("policy_agreement", true).commit();
        Activity shown = Robolectric.buildActivity(FreSplashActivity.class, splash).setup().get();
        idle(4);
        assertTrue("the splash closes over the settings page", shown.isFinishing());
        assertNull("no second home screen", shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void everyHomeEntryOpensItsScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        connectWifi(-60);
        FreMainActivity main = home();
        idle(1);
        ExtendedBindingBase b = toolBinding(main);
        // The tool list must hold laid-out rows, because its first four children are clicked
        // below.
        FileManagerJobTest.laidOut(b.recyclerList);
        // entries and targets are parallel arrays of 14: entry i must start the activity named by
        // the function package plus targets[i]. Both signal entries lead to the same screen, and
        // so do both TalleNix entries.
        View[] entries = {FileManagerJobTest.text(main.getWindow().getDecorView(), "设置"), b.cardNetworkCheck, b.tvSpeedFunDeepSpeed, b.tvSpeedFunDeashing, b.tvSpeedFunBatterySaving,
                b.cardCamera, b.cardWifiList, b.mobileSettingView, b.headerTopView, b.titleText, b.recyclerList.getChildAt(0),
                b.recyclerList.getChildAt(1), b.recyclerList.getChildAt(2), b.recyclerList.getChildAt(3)};
        String[] targets = {"setting.FreSettingActivity", "tallenix.TalleNixActivity", "norrebex.FreNorreBexActivity",
                "ash.FreAshRemovalActivity", "battery.FreBatteryOptActivity", "camera.FreScanCameraActivity",
                "wifilist.FreWifiListActivity", "signal.FreSignalActivity", "signal.FreSignalActivity",
                "signal.FreSignalOptingActivity", "tallenix.TalleNixActivity", "phonenumber.FrePhoneNumberActivity",
                "traffic.FreTrafficActivity", "channel.FreChannelActivity"};
        for (int i = 0; i < entries.length; i++) {
            // Drains intents left by earlier steps, so the intent read after the click belongs to
            // this entry.
            while (shadowOf(app).getNextStartedActivity() != null) { }
            // Clearing the throttle's last click time stops the quick clicks in this loop from
            // being swallowed.
            ClickThrottle.lastClickTime = 0;
            if (i == 0) FileManagerJobTest.touch(entries[i]); // the settings button, tapped at its word
            else entries[i].performClick();
            Intent intent = shadowOf(app).getNextStartedActivity();
            // Some entries start their screen through the home activity itself, so its record is
            // checked when the application's is empty; a null intent fails the equals with the
            // entry index.
            if (intent == null) intent = shadowOf(main).getNextStartedActivity();
            assertEquals("entry " + i, "com.dravivia.server.ctswifi.function." + targets[i], intent == null ? null : intent.getComponent().getClassName());
            // The target screen is built from the intent, and after a second of idle every title
            // bar in it must show a title.
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            idle(1);
            assertTitled(targets[i], screen.getWindow().getDecorView());
        }
        // the speed tab turns the top button into "一键加速"
        b.layoutSeventh.performClick();
        assertTrue("speed tools on the speed tab", b.tvSpeedFunDeepSpeed.isShown());
        while (shadowOf(app).getNextStartedActivity() != null) { }
        ClickThrottle.lastClickTime = 0;
        // On the speed tab the top button's click must start the speed-up screen.
        b.titleText.performClick();
        assertEquals(FreAccSpeedActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
