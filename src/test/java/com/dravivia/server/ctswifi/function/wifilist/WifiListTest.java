/*
 * Exercises the Wi-Fi list feature against a shadowed WifiManager that holds three scan results
 * and a connection to "Home". The list view model, the list screen, the password screen, the state
 * receiver and the detail screen all read that manager through WifiManagerHelper, so the fake data
 * is written onto the helper's instance. The list and detail data arrive through LiveData set off
 * the main thread, so await sleeps and idles the main looper until a value appears. Clicks are
 * followed by building the next activity from the captured intent, and the assertions then check
 * the screen's bound text or the saved configuration.
 */
package com.dravivia.server.ctswifi.function.wifilist;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.location.LocationManager;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.WifiDetailRowBinding;
import app.wifi.adapter.WifiDetailListAdapter;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.StartChainTest;
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity;
import org.robolectric.Robolectric;
import androidx.lifecycle.LiveData;
import org.robolectric.RuntimeEnvironment;
import app.wifi.WifiManagerHelper;
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel;
import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState;
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class WifiListTest {

    // The helper is a process-wide object: it keeps the manager of the first application.
    private final WifiManager wifi = WifiManagerHelper.INSTANCE.getWifiManager();

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Up to 100 rounds of a 50 ms sleep and a looper idle; it returns the value even if still
        // null, so the caller's assertion fails instead.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        return data.getValue();
    }

    private void showThreeNetworks() throws Exception {
        // The capability strings set the encryption label: [ESS] alone gives null, WPA-PSK gives
        // "WPA", and WPA plus WPA2 gives "WPA/WPA2", as the assertions below expect.
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("Cafe", "02:00:00:00:00:01", "[ESS]", -40, 2412),
                ShadowScanResult.newInstance("Office", "02:00:00:00:00:02", "[WPA-PSK-CCMP][ESS]", -80, 2437),
                ShadowScanResult.newInstance("Home", "02:00:00:00:00:03", "[WPA-PSK-CCMP][WPA2-PSK-CCMP][ESS]", -55, 5180)));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("Home");
        // COMPLETED with a loopback address and a 5180 MHz frequency makes Home the connected
        // network; that address then appears in the detail rows.
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(info).setFrequency(5180);
        shadowOf(wifi).setConnectionInfo(info);
    }

    private static WifiListItemModel find(List<WifiListItemModel> list, String ssid) {
        for (WifiListItemModel m : list) if (m.getSsid().equals(ssid)) return m;
        // Names the missing SSID in the failure.
        throw new AssertionError(ssid);
    }

    @Test
    public void scanListsConnectedNetworkFirstWithLabels() throws Exception {
        showThreeNetworks();
        WifiListViewModel viewModel = new WifiListViewModel();
        viewModel.load(false);
        List<WifiListItemModel> list = await(viewModel.wifiList);

        assertEquals(3, list.size());
        WifiListItemModel home = list.get(0), cafe = list.get(1), office = list.get(2);
        // Home is first although it was scanned last; Cafe and Office follow in the order asserted
        // here.
        assertEquals("Home", home.getSsid());
        assertEquals(WifiListItemModel.WIFI_STATE_CONNECTED, home.getState());
        assertEquals("WPA/WPA2", home.getEncryption());
        assertEquals(Integer.valueOf(5180), home.getFrequency());
        assertNotNull(home.getIp());
        assertEquals("Cafe", cafe.getSsid());
        assertNull(cafe.getEncryption());
        assertEquals("Office", office.getSsid());
        assertEquals("WPA", office.getEncryption());
        assertEquals(WifiListItemModel.WIFI_STATE_NONE, office.getState());
        assertNull(office.getIp());

        assertEquals("已连接", new WifiListItemUiState(home, viewModel).getStateText());
        assertEquals("免费连接", new WifiListItemUiState(cafe, viewModel).getSetText());
        assertEquals("安全连接", new WifiListItemUiState(office, viewModel).getSetText());
        // A network that is neither connected nor in error shows an empty state text.
        assertEquals("", new WifiListItemUiState(office, viewModel).getStateText());
    }

    /** The list screen as the home card opens it, with its rows laid out. */
    private RecyclerView rows() throws InterruptedException {
        RecyclerView rows = Robolectric.buildActivity(FreWifiListActivity.class).setup().get().getBinding().recyclerView;
        // Polls until the list has children, then checks the first has a real height so clicks
        // reach laid-out rows.
        for (int i = 0; i < 100 && rows.getChildCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(rows.getChildAt(0).getHeight() > 0);
        return rows;
    }

    @Test
    public void securedRowOpensThePasswordScreenWhichRefusesAShortOneAndConnects() throws Exception {
        showThreeNetworks();
        // Child 2 is Office, the secured network that is not connected.
        rows().getChildAt(2).performClick();
        FreWifiPwdInputActivity screen = Robolectric.buildActivity(FreWifiPwdInputActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Waits for the password screen's state before its title is checked.
        await(screen.getViewModel().wifiInputPwdState);
        shadowOf(getMainLooper()).idle();
        StartChainTest.assertTitled("password", screen.getWindow().getDecorView());
        screen.getBinding().passwordInput.setText("1234567");
        // Pending bindings are run so the button's enabled state reflects the new text before it
        // is read; 7 characters leave it off and 8 turn it on.
        screen.getBinding().executePendingBindings();
        assertFalse(screen.getBinding().goBtn.isEnabled());
        screen.getBinding().passwordInput.setText("12345678");
        screen.getBinding().executePendingBindings();
        assertTrue(screen.getBinding().goBtn.isEnabled());
        screen.getBinding().goBtn.performClick();

        // The connect click must leave a WPA-PSK configuration whose key is stored in quotes and
        // whose network is enabled.
        WifiConfiguration config = WifiConnectHelper.findConfiguredNetwork("Office", WifiManagerHelper.INSTANCE.getApp());
        assertTrue(config.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.WPA_PSK));
        assertEquals("\"12345678\"", config.preSharedKey);
        assertTrue(shadowOf(wifi).isNetworkEnabled(config.networkId));
    }

    @Test
    public void authenticationErrorForgetsNetworkAndMarksItWrongPassword() throws Exception {
        showThreeNetworks();
        WifiListViewModel viewModel = new WifiListViewModel();
        // Saves Office with a password that the authentication error below will reject.
        WifiManagerHelper.INSTANCE.connectNetwork("Office", "[WPA-PSK-CCMP][ESS]", "wrongpass");
        Context app = RuntimeEnvironment.getApplication();
        // A scan result only reloads the list.
        new WifiManagerHelper.WifiStateReceiver().onReceive(app, new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        // After only a scan broadcast, Office is not marked and stays saved.
        assertEquals(WifiListItemModel.WIFI_STATE_NONE, find(await(viewModel.wifiList), "Office").getState());
        assertTrue(WifiManagerHelper.INSTANCE.isSavedNetwork("Office"));

        // Clearing the value makes await wait for the reload that this broadcast triggers, rather
        // than returning the earlier list.
        viewModel.wifiList.setValue(null);
        new WifiManagerHelper.WifiStateReceiver().onReceive(app, new Intent(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, WifiManager.ERROR_AUTHENTICATING));
        // An authenticating error marks Office with the error state and removes its saved network.
        assertEquals(WifiListItemModel.WIFI_STATE_ERR, find(await(viewModel.wifiList), "Office").getState());
        assertFalse(WifiManagerHelper.INSTANCE.isSavedNetwork("Office"));
    }

    @Test
    public void connectedRowOpensDetailWithItsFiguresWhoseButtonOpensChannel() throws Exception {
        showThreeNetworks();
        Application app = RuntimeEnvironment.getApplication();
        // Child 0 is the connected Home row, which opens the detail screen.
        rows().getChildAt(0).performClick();
        FreWifiDetailActivity detail = Robolectric.buildActivity(FreWifiDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        await(detail.getViewModel().detailList);
        RecyclerView details = detail.getBinding().listView;
        // An explicit layout at a phone-sized frame makes the detail rows exist as children before
        // they are read.
        details.layout(0, 0, 1080, 1920);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < details.getChildCount(); i++) {
            WifiDetailRowBinding row = (WifiDetailRowBinding) ((WifiDetailListAdapter.WifiDetailViewHolder) details.getChildViewHolder(details.getChildAt(i))).binding;
            shown.append(row.titleView.getText()).append('=').append(row.detailView.getText()).append(' ');
        }
        // -55 dBm shows as medium, 5180 MHz as 5GHz, and the loopback address set on the
        // connection info appears as the IP.
        assertEquals("信号强度=中 频率=5GHz 安全性=WPA/WPA2 隐私=使用随机MAC IP地址=127.0.0.1 传输连接速度=0Mbps 接收连接速度=0Mbps ", shown.toString());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Fine location plus location services switched on come before the button click, which
        // must open the channel screen and close the detail screen.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        detail.findViewById(R.id.image_view).performClick();
        assertEquals(FreChannelActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(detail.isFinishing());
    }
}
