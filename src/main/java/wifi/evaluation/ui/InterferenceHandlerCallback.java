/*
 * Each DETECT_COMPLETE message rebuilds the whole four-item list from scratch for the step in
 * arg1. It publishes that list and a step/4 progress value to the view model, then queues the next
 * step on the same handler until step 5 sets connectedLiveData. The step number lives only in the
 * messages, so clearing the handler's queue halts the chain.
 */
package wifi.evaluation.ui;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.network.FreWifiManager;
import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

import wifi.evaluation.model.EvaluationItem;

import wifi.network.Config;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Drives the signal checklist: quality, interference, nearby networks and nearby devices. Message
 * DETECT_COMPLETE advances the step in arg1, and 2888 (DETECT_PROGRESS) calls startProgress.
 */
public final class InterferenceHandlerCallback implements Handler.Callback {
    public final SignalCheckViewModel viewModel;

    public InterferenceHandlerCallback(SignalCheckViewModel signalCheckViewModel) {
        this.viewModel = signalCheckViewModel;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        SignalCheckViewModel signalCheckViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(signalCheckViewModel, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        int what = message.what;
        if (what == SignalCheckViewModel.DETECT_COMPLETE) {
            int step = message.arg1;
            Application application = App.getInstance();
            ArrayList<EvaluationItem> arrayList = new ArrayList<>();
            // Item 1 is loading before step 1 and complete from step 1 on.
            EvaluationCommonState state1 = step >= 1 ? EvaluationCommonState.COMPLETE : EvaluationCommonState.LOADING;
            Object[] qualityArgs = new Object[1];
            String deviceCount = "";
            String signalLevel;
            if (step >= 1) {
                Config wifiInfo = signalCheckViewModel.currentNetwork;
                // With no current network, the format argument is null instead of a strength
                // label.
                if (wifiInfo == null) {
                    signalLevel = null;
                } else {
                    // Example: a level of -62 has an absolute value of 62, which is not below 50
                    // but is below 75, so it gets the second label. A level of -90 or weaker gets
                    // the last label.
                    int level = wifiInfo.level();
                    // Map the absolute signal level to a strength label.
                    signalLevel = Math.abs(level) < 50 ? "强"
                            : Math.abs(level) < 75 ? "中" : Math.abs(level) < 90 ? "弱" : "微弱";
                }
            } else {
                // Before step 1 the placeholder is empty, so item 1 shows no strength yet.
                signalLevel = "";
            }
            qualityArgs[0] = signalLevel;
            String string = application.getString(R.string.fre_check_signal_quality, qualityArgs);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri…     } else \"\"\n        })");
            arrayList.add(new EvaluationItem(state1, string));
            // Items 2 to 4 follow one rule: item n is complete once step >= n, loading when step
            // is n-1, and normal otherwise. At step 2, items 1 and 2 are complete, item 3 is
            // loading and item 4 is normal.
            EvaluationCommonState state2 = step >= 2 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 2 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            String string2 = application.getString(R.string.fre_check_interference);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fre_check_interference)");
            arrayList.add(new EvaluationItem(state2, string2));
            EvaluationCommonState state3 = step >= 3 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 3 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            // From step 3 the number of Wi-Fi scan results fills the placeholder. Earlier it
            // stays empty.
            String string3 = application.getString(R.string.fre_check_nearby_network, step >= 3 ? String.valueOf(FreWifiManager.getInstance().networks.size()) : "");
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…     } else \"\"\n        })");
            arrayList.add(new EvaluationItem(state3, string3));
            EvaluationCommonState state4 = step >= 4 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 4 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            Object[] deviceArgs = new Object[1];
            // The device count is the number of LAN hosts found, read only from step 4 on.
            if (step >= 4) {
                deviceCount = String.valueOf(signalCheckViewModel.scanResults.size());
            }
            deviceArgs[0] = deviceCount;
            String string4 = application.getString(R.string.fre_check_nearby_device, deviceArgs);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…     } else \"\"\n        })");
            arrayList.add(new EvaluationItem(state4, string4));
            // Every message replaces the entire list, so observers always receive all four items
            // together.
            signalCheckViewModel.itemsLiveData.setValue(arrayList);
            // Progress runs from step 1 = 0.25 to step 4 = 1.0. The terminal step 5 publishes
            // 1.25.
            signalCheckViewModel.progressLiveData.setValue(Float.valueOf(((float) step) / 4.0f));
            // Step 5 is the last message. It produces the same list as step 4, sets
            // connectedLiveData and schedules nothing further.
            if (step > 4) {
                signalCheckViewModel.connectedLiveData.setValue(Boolean.TRUE);
            } else {
                Message obtainMessage = signalCheckViewModel.handler.obtainMessage();
                Intrinsics.checkNotNullExpressionValue(obtainMessage, "mHandler.obtainMessage()");
                obtainMessage.what = SignalCheckViewModel.DETECT_COMPLETE;
                obtainMessage.arg1 = step + 1;
                // Steps 1 to 3 wait 2 s before the next step, and step 4 waits 1 s before the
                // final step 5.
                signalCheckViewModel.handler.sendMessageDelayed(obtainMessage, step < 4 ? 2000L : 1000L);
            }
        } else if (what == 2888) {
            signalCheckViewModel.startProgress();
        }
        // Returning false lets Handler also call its own handleMessage, which does nothing on a
        // plain Handler.
        return false;
    }
}
