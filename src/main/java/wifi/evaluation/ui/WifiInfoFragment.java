/*
 * Runs the Wi-Fi information screen. onViewModelReady attaches three observers, seeds four rows
 * with the first one LOADING, queues the first step message, resolves the connected network into
 * vm.currentNetwork and starts the progress ticks. Unlike the other two check screens it has no
 * onResume guard, so everything starts as soon as the view model is ready, and no scan task is
 * involved.
 */
package wifi.evaluation.ui;

import com.dravivia.server.ctswifi.R;
import android.app.Application;
import android.net.wifi.WifiInfo;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.function.network.FreWifiManager;
import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

import app.library.ui.BaseFragment;
import app.ui.binding.WifiInfoBinding;

import wifi.evaluation.model.EvaluationItem;
import wifi.network.Config;
import wifi.network.WifiNetworkDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * WIFI信息监测
 */
public final class WifiInfoFragment extends BaseFragment<WifiInfoViewModel, WifiInfoBinding> {

    public StateListAdapter adapter;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_internet_information;
    }

    @Override
    public Class<WifiInfoViewModel> getViewModelClass() {
        return WifiInfoViewModel.class;
    }

    @Override
    public void onViewModelReady(@NonNull WifiInfoViewModel vm) {
        vm.itemsLiveData.observe(this, new SpeedListObserver(this));
        vm.progressLiveData.observe(this, new InternetInfoScoreObserver(this));
        vm.connectedLiveData.observe(this, new InternetInfoStateObserver(this));

        Application application = App.getInstance();
        List<EvaluationItem> items = new ArrayList<>();
        items.add(new EvaluationItem(EvaluationCommonState.LOADING, application.getString(R.string.network_wifi_hotspot, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.network_wifi_rate, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.network_wifi_ip, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.network_ip, "")));
        vm.itemsLiveData.setValue(items);

        // The message has what = 1 and arg1 = 1 and is handled by EvaluationHandlerCallback two
        // seconds later. It is queued before currentNetwork is set, but the main looper cannot run
        // it until this method returns.
        Message message = vm.handler.obtainMessage();
        message.what = 1;
        message.arg1 = 1;
        vm.handler.sendMessageDelayed(message, 2000L);

        FreWifiManager manager = FreWifiManager.getInstance();
        WifiInfo info = manager.getActiveConnectionInfo();
        Config current = null;
        // Uses the same SSID match as the signal check: with no connection, only a config whose
        // SSID is null can match.
        for (Config network : manager.getConfigs()) {
            if (TextUtils.equals(network.getSsid(), info == null ? null : info.getSSID())) {
                current = network;
                break;
            }
        }
        // The connected network is not in the scan list: build an entry from the connection info
        if (current == null && info != null) {
            WifiNetworkDetail detail = new WifiNetworkDetail();
            detail.displayName = info.getSSID();
            detail.ssid = info.getSSID();
            detail.connected = true;
            int ipAddress = info.getIpAddress();
            // The low byte is printed first, each byte masked to 0–255, so 0x0101A8C0 becomes
            // 192.168.1.1.
            detail.ipAddress = String.format("%d.%d.%d.%d", ipAddress & 0xff, ipAddress >> 8 & 0xff,
                    ipAddress >> 16 & 0xff, ipAddress >> 24 & 0xff);
            current = detail;
        }
        vm.currentNetwork = current;
        // Schedules message 2 after 90 ms and moves progress from unset to 0.01.
        vm.startProgress();
    }

    @Override
    public void initViews() {
        adapter = new StateListAdapter(requireContext());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }
}
