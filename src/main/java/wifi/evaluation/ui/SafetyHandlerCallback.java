/*
 * Advances the safety checklist by one step for each 1068 message, rebuilding all four items for
 * the step in arg1. It queues the next step until step 5 sets finished, and SafetyFragment sends
 * the first message with arg1 = 1. A 2068 message runs one more tick of the view model's progress
 * loop. Unlike the signal and speed callbacks, this one publishes no per-step progress, so the
 * progress value comes only from that loop.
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

public final class SafetyHandlerCallback implements Handler.Callback {
    public final SafetyViewModel viewModel;

    public SafetyHandlerCallback(SafetyViewModel safetyViewModel) {
        this.viewModel = safetyViewModel;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        SafetyViewModel safetyViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(safetyViewModel, "this$0");
        Intrinsics.checkNotNullParameter(message, "msg");
        int what = message.what;
        if (what == 1068) {
            int step = message.arg1;
            Application application = App.getInstance();
            ArrayList<EvaluationItem> arrayList = new ArrayList<>();
            // Items before the current step are complete, the current one is loading.
            EvaluationCommonState state1 = step >= 1 ? EvaluationCommonState.COMPLETE : EvaluationCommonState.LOADING;
            String string = application.getString(R.string.fre_app_safety_safe_1);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.fre_app_safety_safe_1)");
            arrayList.add(new EvaluationItem(state1, string));
            // Items 2 to 4 follow one rule: item n is complete once step >= n, loading when step
            // is n-1, and normal otherwise. Example at step 2: items 1 and 2 are complete, item 3
            // is loading and item 4 is normal.
            EvaluationCommonState state2 = step >= 2 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 2 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            String string2 = application.getString(R.string.fre_app_safety_safe_2);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fre_app_safety_safe_2)");
            arrayList.add(new EvaluationItem(state2, string2));
            EvaluationCommonState state3 = step >= 3 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 3 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            String string3 = application.getString(R.string.fre_app_safety_safe_3);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.fre_app_safety_safe_3)");
            arrayList.add(new EvaluationItem(state3, string3));
            EvaluationCommonState state4 = step >= 4 ? EvaluationCommonState.COMPLETE
                    : step + 1 >= 4 ? EvaluationCommonState.LOADING : EvaluationCommonState.NORMAL;
            String string4 = application.getString(R.string.fre_app_safety_safe_4);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.fre_app_safety_safe_4)");
            arrayList.add(new EvaluationItem(state4, string4));
            // The whole list is replaced each time, so the adapter always receives the full set of
            // four items.
            safetyViewModel.safetyItems.setValue(arrayList);
            if (step > 4) {
                // Step 5 is terminal. Its list equals step 4's, it sets finished, and it schedules
                // nothing more.
                safetyViewModel.finished.setValue(Boolean.TRUE);
            } else {
                Message obtainMessage = safetyViewModel.handler.obtainMessage();
                Intrinsics.checkNotNullExpressionValue(obtainMessage, "mHandler.obtainMessage()");
                obtainMessage.what = 1068;
                obtainMessage.arg1 = step + 1;
                // The next step comes 2 s after steps 1 to 3 and 1 s after step 4.
                safetyViewModel.handler.sendMessageDelayed(obtainMessage, step < 4 ? 2000L : 1000L);
            }
        } else if (what == 2068) {
            // advanceProgress queues the next 2068 itself, so each tick keeps the loop running
            // until release clears the handler.
            safetyViewModel.advanceProgress();
        }
        // Returning false lets Handler also call its own handleMessage, which does nothing on a
        // plain Handler.
        return false;
    }
}
