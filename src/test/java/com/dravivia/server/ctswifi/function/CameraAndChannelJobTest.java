/*
 * Robolectric tests of the nearby-camera scan and the Wi-Fi channel check, each followed from
 * launch to its result page. The camera scan starts Bluetooth discovery, collects devices from
 * ACTION_FOUND broadcasts and then opens FreResultActivity with a CameraDetectionProvider that
 * lists cameras first. The device list page splits cameras from other devices. The channel check
 * reads Wi-Fi scan results and passes the least used channel to the result page through
 * FreChannelResultProvider.
 */
package com.dravivia.server.ctswifi.function;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.camera.FreCameraResultListActivity;
import com.dravivia.server.ctswifi.function.camera.FreScanCameraActivity;
import com.dravivia.server.ctswifi.function.camera.FreCameraTipActivity;
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity;
import com.dravivia.server.ctswifi.function.channel.FreChannelResultProvider;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;
import com.dravivia.server.ctswifi.function.result.ResultPageTest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.result.CameraDetectionProvider;
import app.camera.result.CameraDeviceBean;
import app.camera.result.DeviceListClickListener;

/** Nearby-camera scan and Wi-Fi channel check. */
@RunWith(RobolectricTestRunner.class)
public class CameraAndChannelJobTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Simulates discovering a device: the shadow adapter's device for the address gets the name,
     * and an ACTION_FOUND broadcast carrying it goes to every registered receiver.
     */
    private void found(String address, String name) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        shadowOf(device).setName(name);
        app.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
    }

    @Test
    public void cameraScanPutsTheCameraFirstAndHandsTheCountOn() {
        // Bluetooth and the GPS provider are switched on before the scan page is built, and the
        // page must then start discovery.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FreScanCameraActivity.Companion.show(home, "home", null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FreScanCameraActivity.class.getName(), intent.getComponent().getClassName());
        FreScanCameraActivity scan = Robolectric.buildActivity(FreScanCameraActivity.class, intent).setup().get();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isDiscovering());

        found("00:11:22:33:44:01", "Headset");
        found("00:11:22:33:44:02", "Door Camera");
        // The headset is reported again with the same address; the provider still lists two
        // devices, so a repeat is not added a second time.
        found("00:11:22:33:44:01", "Headset");
        // Twelve seconds of idle let the scan's timers run out and start the result page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(12));

        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        CameraDetectionProvider provider = result.getParcelableExtra("key_header_provider");
        // The camera was found second but is listed first and marked as a camera; the other device
        // follows.
        assertEquals(2, provider.list.size());
        assertEquals("Door Camera", provider.list.get(0).deviceName);
        assertTrue(provider.list.get(0).isCamera);
        assertEquals("Headset", provider.list.get(1).deviceName);

        // the header: the result line, then the tip card that opens the tip page
        View card = ResultPageTest.header(result, "摄像头检测已完成", "共检测到2个设备，摄像头1个").findViewById(R.id.card_layout_first);
        // The header must show the finish title and a count line of two devices, one of them a
        // camera; its first card must contain the explanation title and a view link.
        Set<String> shown = new HashSet<>();
        ResultPageTest.texts(card, shown);
        assertTrue(shown.containsAll(Arrays.asList("摄像头检测说明", "查看")));
        // Clicking that card opens FreCameraTipActivity.
        card.performClick();
        assertEquals(FreCameraTipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deviceListSplitsCamerasFromOtherDevices() {
        ArrayList<CameraDeviceBean> beans = new ArrayList<>();
        beans.add(new CameraDeviceBean(0, "Door Camera", "00:11:22:33:44:02", true));
        beans.add(new CameraDeviceBean(0, "Headset", "00:11:22:33:44:01", false));
        beans.add(new CameraDeviceBean(0, "Laptop", "00:11:22:33:44:03", false));
        FragmentActivity result = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The listener is fired with a null view and a provider of three devices, one of them a
        // camera; it starts the list page, which is built from that intent.
        new DeviceListClickListener(result, new CameraDetectionProvider(beans)).onClick(null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        FreCameraResultListActivity list = Robolectric.buildActivity(FreCameraResultListActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        StartChainTest.assertTitled("camera list", list.getWindow().getDecorView());

        // The camera adapter holds only the camera and the device adapter the other two, and the
        // view model's texts give the counts: one suspected camera and two other devices.
        assertEquals(1, list.cameraAdapter.getItemCount());
        assertEquals("Door Camera", ((CameraDeviceBean) list.cameraAdapter.getItem(0)).deviceName);
        assertEquals(2, list.deviceAdapter.getItemCount());
        assertEquals("疑似摄像头1个", list.getViewModel().descText.getValue().toString());
        assertEquals("其他设备2个", list.getViewModel().titleText.getValue().toString());
        // the cameras' heading stands right above their list
        ViewGroup column = (ViewGroup) list.getBinding().descText.getParent();
        // The camera heading must be the sibling placed directly before the camera RecyclerView in
        // the same parent.
        assertEquals(column.indexOfChild(list.getBinding().descText) + 1, column.indexOfChild(list.getBinding().rvCameraDevices));
    }

    /**
     * Builds a minimal scan result; the BSSID doubles as the SSID, so each network is distinct.
     */
    private static ScanResult network(String bssid, int frequency) {
        ScanResult result = new ScanResult();
        result.BSSID = bssid;
        result.SSID = bssid;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void channelCheckRecommendsTheLeastUsedChannel() throws Exception {
        List<ScanResult> results = new ArrayList<>();
        // channels 1 and 6 crowded, 11 used once, one 5 GHz frequency outside the table
        for (int i = 0; i < 3; i++) {
            results.add(network("a" + i, 2412));
            results.add(network("b" + i, 2437));
        }
        results.add(network("c", 2462));
        results.add(network("d", 5180));
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(results);

        FreChannelActivity.launch(Robolectric.buildActivity(FragmentActivity.class).setup().get(), "home");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FreChannelActivity.class.getName(), intent.getComponent().getClassName());
        FreChannelActivity page = Robolectric.buildActivity(FreChannelActivity.class, intent).setup().get();

        // the check runs off the main thread and waits 6 to 7 s before it reports
        Intent result = null;
        // Polls up to 60 times every 200 ms, about 12 s, idling the main looper so the result
        // launch posted by the check runs.
        for (int i = 0; i < 60 && result == null; i++) {
            Thread.sleep(200);
            shadowOf(getMainLooper()).idle();
            result = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(FreResultActivity.class.getName(), result.getComponent().getClassName());
        // The channel page finishes once it has opened the result page.
        assertTrue(page.isFinishing());
        ResultPageTest.header(result, "已找到最佳信道:11");
        // The provider's first parcelled int is the recommended channel: 11, used by one network
        // against three on each of channels 1 and 6.
        Parcel parcel = Parcel.obtain();
        ((FreChannelResultProvider) result.getParcelableExtra("key_header_provider")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(11, parcel.readInt());
        parcel.recycle();
    }
}
