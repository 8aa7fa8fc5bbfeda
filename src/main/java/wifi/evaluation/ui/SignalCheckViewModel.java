/*
 * Holds the state of the device-signal check: the row list, progress and connection LiveData for
 * the fragment's observers, plus the last neighbour-scan results and the connected network set by
 * the fragment. Its main-looper handler delivers both the step message and the progress ticks to
 * InterferenceHandlerCallback, and the class also serves as the NbScanEngine listener. release()
 * clears pending messages and stops the engine's current scan task.
 */
package wifi.evaluation.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.dravivia.server.ctswifi.function.tallenix.scan.NbScanEngine;

import app.library.ui.BaseViewModel;

import wifi.evaluation.model.EvaluationItem;
import wifi.evaluation.model.NetworkScanInfo;
import wifi.evaluation.scan.NbScanListener;
import wifi.evaluation.scan.NbScanTask;
import wifi.network.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备信号检测
 */
public final class SignalCheckViewModel extends BaseViewModel implements NbScanListener {
    private static final String TAG = "DeviceSignalViewModel";

    /**
     * Package-visible so the fragment can post the first step; DETECT_PROGRESS stays private to
     * the tick loop.
     */
    static final int DETECT_COMPLETE = 1888;

    private static final int DETECT_PROGRESS = 2888;

    public final MutableLiveData<List<EvaluationItem>> itemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> connectedLiveData = new MutableLiveData<>();

    public final MutableLiveData<Float> progressLiveData = new MutableLiveData<>();

    public List<NetworkScanInfo> scanResults = new ArrayList<>();

    public Config currentNetwork;

    /**
     * Bound to the main looper, so handled messages run on the UI thread, where LiveData.setValue
     * may be called.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new InterferenceHandlerCallback(this));

    @SuppressLint("LogNotTimber")
    @Override
    public void onScanStart(List<String> ips) {
        Log.d(TAG, "scanStart() called with: ips = " + ips);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onScanOne(NetworkScanInfo info) {
        Log.d(TAG, "scanOne() called with: info = " + info);
    }

    @SuppressLint("LogNotTimber")
    @Override
    public void onScanFinished(List<NetworkScanInfo> infos) {
        Log.d(TAG, "scanOver() called with: infos = " + infos);
        // The list is replaced rather than appended to, so each finished scan leaves only its own
        // results.
        scanResults.clear();
        scanResults.addAll(infos);
    }

    @Override
    public void release() {
        // Remove any pending posts of callbacks and sent messages whose obj is token.
        // If token is null, all callbacks and messages will be removed.
        handler.removeCallbacksAndMessages(null);
        NbScanTask task = NbScanEngine.getInstance().scanTask;
        if (task != null) {
            task.stop();
        }
    }

    public final void startProgress() {
        // Schedules the next tick 90 ms out, then adds 0.01 to progress. An unset value first
        // becomes 0, so the first call yields 0.01 and a hundred calls reach about 1.0. It uses
        // setValue, so it must be called on the main thread.
        handler.sendEmptyMessageDelayed(DETECT_PROGRESS, 90L);

        if (progressLiveData.getValue() == null) {
            progressLiveData.setValue(0F);
        }

        Float progress = progressLiveData.getValue();
        if (progress != null) {
            progressLiveData.setValue(progress + 0.01f);
        }
    }
}
