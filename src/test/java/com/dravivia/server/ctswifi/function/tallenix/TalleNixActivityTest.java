/*
 * Runs the network evaluation screen end to end: speed test, Wi-Fi info, signal check and LAN
 * scan, then the hand-off to the result page. setUp fakes a connected Wi-Fi network on the
 * loopback address. It also points the speed test's stored server URL at a local SpeedTestServer,
 * so transfers and subnet probes stay on this machine. Some of the work runs on real threads, so
 * tests combine Thread.sleep polling with looper idling, each bounded by a loop count. The
 * controller field lets tearDown destroy whichever activity a test started.
 */
package com.dravivia.server.ctswifi.function.tallenix;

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
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dravivia.server.ctswifi.function.network.FreWIfiState;
import com.dravivia.server.ctswifi.function.network.FreWifiManager;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;
import com.dravivia.server.ctswifi.function.result.ResultPageTest;

import app.tallenix.SecurityCheckProvider;
import app.tallenix.WifiStateListener;
import app.ui.binding.FreDialogConfirmTipsBinding;
import com.dravivia.server.ctswifi.function.tallenix.scan.NbScanEngine;
import wifi.evaluation.model.EvaluationItem;
import wifi.evaluation.scan.NbScanTask;
import wifi.evaluation.ui.SignalCheckViewModel;
import wifi.evaluation.ui.SpeedTestViewModel;
import wifi.evaluation.ui.WifiInfoViewModel;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class TalleNixActivityTest {
    private Application app;
    private SpeedTestServer server;
    /**
     * Set by start, so tearDown can destroy the activity even when a test fails partway.
     */
    private ActivityController<TalleNixActivity> controller;

    /** Wi-Fi connected at the loopback address (so the subnet probes stay on 127.0.0.0/8), the speed test on the stand-in server. */
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // This BSSID matches scan entry 1, so that entry carries the connected SSID.
        connect("lab", "02:00:00:00:00:01");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The active network is given Wi-Fi transport capabilities, so connectivity checks treat
        // it as Wi-Fi.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

        // 16 << 20 is 16,777,216 (16 MiB), passed as the server's size argument.
        server = new SpeedTestServer(InetAddress.getLoopbackAddress().getHostAddress(), 16 << 20);
        // commit stores the URL synchronously, before the screen is built and reads it.
        app.getSharedPreferences("fre_speed_test", Context.MODE_PRIVATE).edit().putString("server_url", server.url()).commit();
    }

    /** Five networks around; the connected one, also saved, at -85 dBm. */
    private void connect(String ssid, String bssid) {
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setInetAddress(InetAddress.getLoopbackAddress());
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setLinkSpeed(72);
        List<ScanResult> scan = new ArrayList<>();
        for (int i = 1; i <= 5; i++) {
            // Builds 02:00:00:00:00:01 through :05. The single-digit suffix holds only while i
            // stays below 10.
            String b = "02:00:00:00:00:0" + i;
            // The entry whose BSSID matches keeps the connected SSID at -85 dBm; every other entry
            // is net plus its index at -40 dBm. All are WPA2 at 2412 MHz. With "lab" on :01 the
            // entries are lab, net2, net3, net4 and net5.
            scan.add(ShadowScanResult.newInstance(b.equals(bssid) ? ssid : "net" + i, b, "[WPA2-PSK]", b.equals(bssid) ? -85 : -40, 2412));
        }
        WifiConfiguration saved = new WifiConfiguration();
        // WifiConfiguration keeps SSIDs wrapped in double quotes, so lab is stored as "lab".
        saved.SSID = '"' + ssid + '"';
        // The manager is a process-wide singleton that may hold an earlier test's WifiManager.
        for (WifiManager wm : new WifiManager[] {(WifiManager) app.getSystemService(Context.WIFI_SERVICE), FreWifiManager.getInstance().systemWifiManager}) {
            shadowOf(wm).setConnectionInfo(info);
            shadowOf(wm).setScanResults(scan);
            // addNetwork records the configuration as a saved network in each manager.
            wm.addNetwork(saved);
        }
    }

    @After
    public void tearDown() throws Exception {
        // Destroying clears the view models, which stops the subnet scan.
        if (controller != null) controller.destroy();
        server.close();
    }

    /** Started as the home screen starts it, from an activity. */
    private Intent startFromHome() {
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        TalleNixActivity.Companion.start(home);
        // Read from the home activity's shadow, where start queued its intent.
        return shadowOf(home).getNextStartedActivity();
    }

    private ActivityController<TalleNixActivity> start() {
        Intent intent = startFromHome();
        assertEquals(TalleNixActivity.class.getName(), intent.getComponent().getClassName());
        // Assigned to the field as well as returned, so tearDown can destroy it.
        return controller = Robolectric.buildActivity(TalleNixActivity.class, intent).setup();
    }

    @Test
    public void measuresTheSpeedAndEndsOnTheResultPage() throws Exception {
        ActivityController<TalleNixActivity> controller = start();
        ViewModelProvider models = new ViewModelProvider(controller.get());
        SpeedTestViewModel speed = models.get(SpeedTestViewModel.class);
        // The transfers run on their own thread against the real server.
        for (int i = 0; i < 200 && (speed.speedTestJob == null || !speed.speedTestJob.isCompleted()); i++) Thread.sleep(50);
        assertTrue(speed.downloadSpeed > 0f);
        assertTrue(speed.uploadSpeed > 0f);

        Intent next = null;
        // Up to 60 rounds. Each round waits up to 400 × 50 ms = 20 s for the current LAN scan's
        // watch job while idling the looper so results are delivered, then advances one simulated
        // second and checks for a start.
        for (int i = 0; i < 60 && next == null; i++) {
            // the LAN scan runs in real time: the page counts its hosts once it has reported them
            NbScanTask lan = NbScanEngine.getInstance().scanTask;
            for (int j = 0; j < 400 && lan != null && !lan.watchJob.isCompleted(); j++) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idle();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            next = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals(FreResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getParcelableExtra("key_header_provider") instanceof SecurityCheckProvider);
        ResultPageTest.header(next, "网络评测已完成");
        // Item 2 of the speed list must contain the measured download float, in its default string
        // form, followed by MB/s.
        assertTrue(speed.itemsLiveData.getValue().get(2).title.contains(speed.downloadSpeed + "MB/s"));
        assertTrue(controller.get().isFinishing());

        // The saved, connected network: its rate and IP, weak at -85 dBm; the scan's networks (five, unless the
        // singleton manager's receiver is on an earlier test's application), the LAN hosts as devices.
        List<EvaluationItem> info = models.get(WifiInfoViewModel.class).itemsLiveData.getValue();
        assertEquals("连接速率 72Mbps", info.get(1).title);
        assertEquals("IP地址 127.0.0.1", info.get(2).title);
        SignalCheckViewModel signal = models.get(SignalCheckViewModel.class);
        assertEquals("信号质量 弱", signal.itemsLiveData.getValue().get(0).title);
        // Nearby networks are compared to the live size of FreWifiManager's list, and nearby
        // devices to the signal model's scan results, rather than to fixed counts.
        assertEquals("附近网络 " + FreWifiManager.getInstance().networks.size(), signal.itemsLiveData.getValue().get(2).title);
        assertEquals("附近设备 " + signal.scanResults.size(), signal.itemsLiveData.getValue().get(3).title);

        // Evaluated just now: the next start goes straight to the result page; another network is evaluated.
        assertEquals(FreResultActivity.class.getName(), startFromHome().getComponent().getClassName());
        connect("net2", "02:00:00:00:00:02");
        // The saved evaluation belongs to the earlier network, so after connecting to net2 the
        // start opens the evaluation screen again.
        assertEquals(TalleNixActivity.class.getName(), startFromHome().getComponent().getClassName());
    }

    @Test
    public void leavingAndReturningDuringTheSignalCheckOpensTheResultPageOnce() {
        ActivityController<TalleNixActivity> controller = start();
        // Advances one second at a time, up to 60 s, until the pager reaches index 3. The next
        // line adds 1.5 s more into that page.
        for (int i = 0; i < 60 && controller.get().getBinding().viewPager.getCurrentItem() < 3; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        // the user goes to the home screen and comes back while the last page runs
        controller.pause().stop().restart().resume();
        // Collects every start over 20 simulated seconds. Leaving and returning must not produce a
        // second result page.
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Drains the queue each second, because getNextStartedActivity returns one intent per
            // call and null once the queue is empty.
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(next);
        }
        assertEquals(1, started.size());
        assertEquals(FreResultActivity.class.getName(), started.get(0).getComponent().getClassName());
    }

    @Test
    public void wifiLostMidRunShowsTheNoticeThatClosesTheScreen() {
        ActivityController<TalleNixActivity> controller = start();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Three seconds in, every listener registered with the Wi-Fi singleton is told that Wi-Fi
        // is disabled.
        for (WifiStateListener listener : FreWifiManager.getInstance().listeners) {
            listener.onWifiStateChanged(FreWIfiState.DISABLED);
        }
        shadowOf(getMainLooper()).idle();
        DialogFragment dialog = null;
        // If there is more than one DialogFragment, the last one the manager lists is taken as the
        // notice.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) dialog = (DialogFragment) f;
        }
        assertNotNull(dialog);
        // The binding is taken from the dialog's root view, where data binding attached it when
        // inflating.
        FreDialogConfirmTipsBinding binding = androidx.databinding.DataBindingUtil.getBinding(dialog.requireView());
        assertEquals("网络已断开", binding.contentText.getText().toString());
        // The screen stays open while the notice shows, and only the confirm button closes it.
        assertFalse(controller.get().isFinishing());
        binding.confirmButton.performClick();
        assertTrue(controller.get().isFinishing());
    }
}
