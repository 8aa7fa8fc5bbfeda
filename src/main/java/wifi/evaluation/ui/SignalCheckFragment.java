/*
 * Runs the device-signal check screen. onViewModelReady attaches three observers to the view
 * model's LiveData, seeds four check rows, resolves the connected network into vm.currentNetwork,
 * and starts a neighbour scan whose results reach the view model through the shared NbScanEngine.
 * initViews attaches a StateListAdapter to the recycler view. onResume then, once per fragment
 * instance, schedules the first DETECT_COMPLETE message two seconds out and starts the progress
 * ticks. The handler callback and the scan listener both belong to SignalCheckViewModel.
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
import com.dravivia.server.ctswifi.function.tallenix.scan.NbScanEngine;

import app.library.ui.BaseFragment;
import app.ui.binding.SignalCheckBinding;

import wifi.evaluation.model.EvaluationItem;
import wifi.evaluation.scan.NbScanTask;
import wifi.network.Config;
import wifi.network.WifiNetworkDetail;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信号检测
 */
public final class SignalCheckFragment extends BaseFragment<SignalCheckViewModel, SignalCheckBinding> {

    public StateListAdapter adapter;
    private boolean checklistStarted;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_device_signal;
    }

    @Override
    public Class<SignalCheckViewModel> getViewModelClass() {
        return SignalCheckViewModel.class;
    }

    @Override
    public void onViewModelReady(@NonNull SignalCheckViewModel vm) {
        vm.itemsLiveData.observe(this, new ScanListObserver(this));
        vm.progressLiveData.observe(this, new DeviceSignalScoreObserver(this));
        vm.connectedLiveData.observe(this, new DeviceSignalStateObserver(this));

        Application application = App.getInstance();
        // Only the first row starts as LOADING, which StateListAdapter draws as a spinning icon;
        // NORMAL rows get an invisible icon. The empty string fills the format argument of the
        // titles that take one.
        List<EvaluationItem> items = new ArrayList<>();
        items.add(new EvaluationItem(EvaluationCommonState.LOADING, application.getString(R.string.fre_check_signal_quality, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.fre_check_interference)));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.fre_check_nearby_network, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.fre_check_nearby_device, "")));
        vm.itemsLiveData.setValue(items);

        FreWifiManager manager = FreWifiManager.getInstance();
        WifiInfo info = manager.getActiveConnectionInfo();
        Config current = null;
        // Matches saved configs by SSID against the live connection. With no connection the
        // comparison is against null, and TextUtils.equals treats two nulls as equal, so only a
        // config whose SSID is null can match.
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
            // The low byte is printed first, so 0x0101A8C0 gives 192.168.1.1. The & 0xff also
            // drops the sign bits that >> copies in for the top byte.
            detail.ipAddress = String.format("%d.%d.%d.%d", ipAddress & 0xff, ipAddress >> 8 & 0xff,
                    ipAddress >> 16 & 0xff, ipAddress >> 24 & 0xff);
            current = detail;
        }
        // Stays null when there is no active connection and no config has a null SSID.
        vm.currentNetwork = current;

        FreWifiManager.getInstance().systemWifiManager.startScan();
        // Set before the new task is created, so task.listener below picks up this view model.
        NbScanEngine.getInstance().scanListener = vm;
        NbScanEngine engine = NbScanEngine.getInstance();
        // The engine keeps one task, so the previous task is stopped before it is replaced.
        NbScanTask previousTask = engine.scanTask;
        if (previousTask != null) {
            previousTask.stop();
        }
        NbScanTask task = new NbScanTask();
        engine.scanTask = task;
        task.listener = engine.scanListener;
        task.stop();
        // Both jobs run in GlobalScope, so they are not cancelled with this fragment or its view
        // model; SignalCheckViewModel.release() calls stop() on the engine's current task instead.
        // The watch job's empty context adds no dispatcher, so it also runs on the default
        // dispatcher.
        task.scanJob = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, (scope, continuation) -> task.scan(continuation));
        task.watchJob = BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.watch(continuation));
    }

    @Override
    public void initViews() {
        adapter = new StateListAdapter(requireContext());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        getBinding().recyclerView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        // Only the first resume starts the step chain and the progress loop; a pause stops
        // neither, and only release() clears the handler.
        super.onResume();
        if (this.checklistStarted) {
            return;
        }
        this.checklistStarted = true;
        SignalCheckViewModel vm = getViewModel();
        // obtainMessage ties the message to vm.handler, whose callback receives DETECT_COMPLETE
        // with arg1 set to 1 two seconds later on the main thread.
        Message message = vm.handler.obtainMessage();
        message.what = SignalCheckViewModel.DETECT_COMPLETE;
        message.arg1 = 1;
        vm.handler.sendMessageDelayed(message, 2000L);
        vm.startProgress();
    }
}
