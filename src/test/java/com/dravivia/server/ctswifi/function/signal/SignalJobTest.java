/*
 * Covers the signal information page for a SIM (net type 1) and for Wi-Fi (net type 2), and the
 * signal boost flow that ends on the shared result page. setUp grants phone-state and
 * fine-location permissions and enables GPS. Each test then feeds SIM, cell or Wi-Fi state through
 * Robolectric shadows before opening the page, so the values are in place when the page first
 * reads them. Assertions work on the laid-out texts collected by ResultPageTest.texts. The boost
 * test depends on the SIGNAL_OPTING_TIME value in AppPrefs, which decides whether start runs the
 * boost or goes straight to its result.
 */
package com.dravivia.server.ctswifi.function.signal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.function.network.FreWifiManager;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;
import com.dravivia.server.ctswifi.function.result.ResultPageTest;
import com.support.prefs.store.AppPrefs;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.CellInfoLteBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.ShadowSubscriptionManager;
import org.robolectric.shadows.ShadowWifiInfo;

import app.signal.ui.SignalBoostPage;

/** Signal info (SIM and Wi-Fi pages) and signal boost. */
@RunWith(RobolectricTestRunner.class)
public class SignalJobTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Starts the page as the home header does and returns it once the looper has run. */
    private FreSignalActivity openSignal(int netType) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Started from a FragmentActivity. The intent lands on the application's shadow queue, and
        // the net type picks SIM or Wi-Fi content.
        FreSignalActivity.Companion.start(home, netType);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FreSignalActivity.class.getName(), intent.getComponent().getClassName());
        FreSignalActivity page = Robolectric.buildActivity(FreSignalActivity.class, intent).setup().get();
        // One simulated second runs the page's posted and delayed work before its texts are read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return page;
    }

    /** SIM 1 of 中国移动 in slot 0, on an LTE cell at -85 dBm. */
    private TelephonyManager simOnLteCell() {
        ShadowSubscriptionManager sm = shadowOf((SubscriptionManager) app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE));
        // One active subscription with id 1 in slot 0, also made the default, so the page finds
        // SIM 1.
        sm.setActiveSubscriptionInfos(ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder()
                .setId(1).setSimSlotIndex(0).setCarrierName("中国移动").buildSubscriptionInfo());
        ShadowSubscriptionManager.setDefaultSubscriptionId(1);
        TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Maps subscription 1 to this same manager, so per-subscription lookups see the operator
        // name and cells set next.
        shadowOf(tm).setTelephonyManagerForSubscriptionId(1, tm);
        shadowOf(tm).setNetworkOperatorName("中国移动");
        // A single registered LTE cell. Its RSRP of -85 is what the page shows as -85dbm.
        shadowOf(tm).setAllCellInfo(Collections.singletonList(CellInfoLteBuilder.newBuilder().setRegistered(true)
                .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-85).build()).build()));
        return tm;
    }

    @Test
    public void simPageShowsTheLteCellReading() {
        simOnLteCell();

        Set<String> texts = texts(openSignal(1).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("-85dbm"));
        // An LTE cell is labelled 4G.
        assertTrue(texts.contains("4G"));
        // -85 dBm lies in the middle band
        assertTrue(texts.contains("信号较弱，通话和上网可能不稳定"));
    }

    @Test
    public void simPageFollowsTheServingCellAfterItOpens() {
        TelephonyManager tm = simOnLteCell();
        FreSignalActivity page = openSignal(1);

        // the serving cell drops to -100 dBm; a neighbour cell, not registered, is heard at -70 dBm
        shadowOf(tm).setAllCellInfo(Arrays.asList(
                CellInfoLteBuilder.newBuilder().setRegistered(true)
                        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-100).build()).build(),
                CellInfoLteBuilder.newBuilder().setRegistered(false)
                        .setCellSignalStrength(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-70).build()).build()));
        // Idling without moving the clock is enough for the page to pick up the new cell list. The
        // registered cell's -100 must be shown, not the stronger -70 of the unregistered one.
        shadowOf(getMainLooper()).idle();
        Set<String> texts = texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("-100dbm"));
    }

    @Test
    public void simPageWithoutSimsSaysNoCardIsFound() {
        // No subscriptions are set in this test, so slot 1 reports that no card was found and no
        // dBm reading appears.
        Set<String> texts = texts(openSignal(1).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("未检测到卡1"));
        assertFalse(texts.contains("-85dbm"));
    }

    @Test
    public void wifiPageShowsTheRssiAndSsid() {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(-50);
        shadowOf(info).setSSID("home");
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        // Both the WifiManager held by the FreWifiManager singleton and the application's own
        // manager get the same info, so the page sees it whichever one it reads.
        shadowOf(FreWifiManager.getInstance().systemWifiManager).setConnectionInfo(info);
        shadowOf(app.getSystemService(android.net.wifi.WifiManager.class)).setConnectionInfo(info);

        Set<String> texts = texts(openSignal(2).getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("-50dbm"));
        assertTrue(texts.toString(), texts.contains("home"));
        // -50 dBm falls in the band that the page reports as normal.
        assertTrue(texts.contains("当前信号正常，可以保证正常上网、游戏"));
    }

    @Test
    public void boostRunsItsStagesThenIsSkippedWithinTheHour() {
        // Zero means no boost has run, so start opens the boost page rather than the result.
        AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", 0L);
        FreSignalOptingActivity.Companion.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FreSignalOptingActivity.class.getName(), intent.getComponent().getClassName());
        FreSignalOptingActivity page = Robolectric.buildActivity(FreSignalOptingActivity.class, intent).setup().get();

        // three stages of 3 to 5 s each: not done after 8 s, done after 16 s
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertFalse(page.isFinishing());
        // Nothing starts after 8 s, because three stages of at least 3 s each take at least 9 s.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        // Another 8 s brings the total to 16 s, past the 15 s that three 5 s stages take at most,
        // so the boost has finished and started its result page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertTrue(page.isFinishing());
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(result.getParcelableExtra("key_header_provider") instanceof SignalBoostPage);
        // Builds the result page from that intent and checks that the completion text sits in the
        // header above the list.
        ResultPageTest.header(result, "信号已完成增强");

        // The boost has just run, so a second start skips the stages and goes directly to a result
        // page with the same provider type.
        FreSignalOptingActivity.Companion.start(app);
        Intent again = shadowOf(app).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), again.getComponent().getClassName());
        assertTrue(again.getParcelableExtra("key_header_provider") instanceof SignalBoostPage);
    }

    static Set<String> texts(View view) {
        // Collects into a new set on each call, so repeated reads of one page do not mix.
        Set<String> out = new HashSet<>();
        ResultPageTest.texts(view, out);
        return out;
    }
}
