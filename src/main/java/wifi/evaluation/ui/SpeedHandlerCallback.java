/*
 * Each MSG_STEP message rebuilds the four speed items for the step in arg1 and fills the result
 * text from the view model's downloadSpeed and uploadSpeed as they stand at that moment. It
 * publishes the list and a step/4 progress value, then queues the next step until step 5 sets
 * finished. The step number travels only in the messages.
 */
package wifi.evaluation.ui;

import android.app.Application;
import android.os.Handler;
import android.os.Message;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

import wifi.evaluation.model.EvaluationItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Drives the speed checklist: route, connection, download and upload. Message MSG_STEP advances
 * the step in arg1, and MSG_PROGRESS ticks progress.
 */
public final class SpeedHandlerCallback implements Handler.Callback {
    public final SpeedTestViewModel viewModel;

    public SpeedHandlerCallback(SpeedTestViewModel speedTestViewModel) {
        this.viewModel = speedTestViewModel;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        SpeedTestViewModel speedTestViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(speedTestViewModel, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        int what = message.what;
        if (what == SpeedTestViewModel.MSG_STEP) {
            int step = message.arg1;
            Application application = App.getInstance();
            ArrayList<EvaluationItem> arrayList = new ArrayList<>();
            // Item 1 is loading before step 1 and complete from step 1 on.
            EvaluationCommonState state1 = step >= 1 ? EvaluationCommonState.COMPLETE : EvaluationCommonState.LOADING;
            String string = application.getString(R.string.fre_find_the_best_route);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri….fre_find_the_best_route)");
            arrayList.add(new EvaluationItem(state1, string));
            // Items 2 to 4 follow one rule: item n is complete once step >= n, loading when step
            // is n-1, and normal otherwise.
            EvaluationCommonState state2 = step >= 2 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 2 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            // The connection counts as working only when both speeds were measured.
            String string2 = application.getString(R.string.fre_check_network_connection,
                    step >= 2 ? speedTestViewModel.downloadSpeed > 0.0f && speedTestViewModel.uploadSpeed > 0.0f ? "正常" : "失败" : "");
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri…     } else \"\"\n        })");
            arrayList.add(new EvaluationItem(state2, string2));
            EvaluationCommonState state3 = step >= 3 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 3 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            // From step 3 the download text is the float with MB/s appended, so 12.5 becomes
            // 12.5MB/s. Before step 3 the placeholder is empty.
            String string3 = application.getString(R.string.fre_check_download_speed, step >= 3 ? speedTestViewModel.downloadSpeed + "MB/s" : "");
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri…     } else \"\"\n        })");
            arrayList.add(new EvaluationItem(state3, string3));
            EvaluationCommonState state4 = step >= 4 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 4 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            // The upload text appears from step 4. Both speeds are read anew on each message, so a
            // speed that changes between steps can differ from the one that decided the connection
            // label.
            String string4 = application.getString(R.string.fre_check_upload_speed, step >= 4 ? speedTestViewModel.uploadSpeed + "MB/s" : "");
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri…     } else \"\"\n        })");
            arrayList.add(new EvaluationItem(state4, string4));
            // Every message replaces the whole list, so observers always receive all four items
            // together.
            speedTestViewModel.speedItems.setValue(arrayList);
            // Progress runs from step 1 = 0.25 to step 4 = 1.0. The terminal step 5 publishes
            // 1.25.
            speedTestViewModel.progress.setValue(Float.valueOf(((float) step) / 4.0f));
            if (step > 4) {
                // Step 5 is the last message. It sets finished and schedules nothing further.
                speedTestViewModel.finished.setValue(Boolean.TRUE);
            } else {
                Message obtainMessage = speedTestViewModel.handler.obtainMessage();
                Intrinsics.checkNotNullExpressionValue(obtainMessage, "mHandler.obtainMessage()");
                obtainMessage.what = SpeedTestViewModel.MSG_STEP;
                obtainMessage.arg1 = step + 1;
                // Steps 1 to 3 wait 2 s before the next step, and step 4 waits 1 s before the
                // final step 5.
                speedTestViewModel.handler.sendMessageDelayed(obtainMessage, step < 4 ? 2000L : 1000L);
            }
        } else if (what == SpeedTestViewModel.MSG_PROGRESS) {
            speedTestViewModel.advanceProgress();
        }
        // Returning false lets Handler also call its own handleMessage, which does nothing on a
        // plain Handler.
        return false;
    }
}
