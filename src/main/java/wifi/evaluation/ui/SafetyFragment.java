/*
 * Safety page of the evaluation pager, which shows a four-item checklist in a RecyclerView driven
 * by SafetyViewModel. initViews creates the adapter, and onViewModelReady subscribes the list,
 * progress and finished observers and seeds the list. onResume starts the timed step chain and the
 * progress loop on the view model's handler. The handler callback then rewrites the list at each
 * step, and SafetyListObserver copies it into the adapter.
 */
package wifi.evaluation.ui;

import android.app.Application;
import android.content.Context;
import android.os.Message;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

import app.library.ui.BaseFragment;

import wifi.evaluation.model.EvaluationItem;

import app.ui.binding.BaseRecyclerBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SafetyFragment extends BaseFragment {
    public static final int initialPage = 0;
    /**
     * Created in initViews. The list observer reads this field and skips updates while it is still
     * null.
     */
    public StateListAdapter adapter;
    /**
     * This is per fragment instance: it starts false for each new fragment object and is set on
     * the first resume.
     */
    private boolean checklistStarted;

    @Override // app.library.ui.BaseFragment
    public void onViewModelReady(ViewModel viewModel) {
        SafetyViewModel safetyViewModel = (SafetyViewModel) viewModel;
        Intrinsics.checkNotNullParameter(safetyViewModel, "vm");
        // The fragment is the lifecycle owner, so updates reach these observers only while it is
        // started and stop once it is destroyed.
        safetyViewModel.safetyItems.observe(this, new SafetyListObserver(this));
        safetyViewModel.progress.observe(this, new CyberSecurityScoreObserver(this));
        safetyViewModel.finished.observe(this, new CyberSecurityStateObserver(this));
        Application application = App.getInstance();
        ArrayList<EvaluationItem> arrayList = new ArrayList<>();
        // These starting states match what the handler would build for step 0: item 1 loading and
        // items 2 to 4 normal. This list is shown during the 2 s before step 1 arrives.
        EvaluationCommonState[] evaluationCommonStateArr = {EvaluationCommonState.LOADING, EvaluationCommonState.NORMAL, EvaluationCommonState.NORMAL, EvaluationCommonState.NORMAL};
        String string = application.getString(R.string.fre_app_safety_safe_1);
        Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.fre_app_safety_safe_1)");
        arrayList.add(new EvaluationItem(evaluationCommonStateArr[0], string));
        String string2 = application.getString(R.string.fre_app_safety_safe_2);
        Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.fre_app_safety_safe_2)");
        arrayList.add(new EvaluationItem(evaluationCommonStateArr[1], string2));
        String string3 = application.getString(R.string.fre_app_safety_safe_3);
        Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.fre_app_safety_safe_3)");
        arrayList.add(new EvaluationItem(evaluationCommonStateArr[2], string3));
        String string4 = application.getString(R.string.fre_app_safety_safe_4);
        Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.fre_app_safety_safe_4)");
        arrayList.add(new EvaluationItem(evaluationCommonStateArr[3], string4));
        // Setting the value notifies the list observer registered above, which fills the adapter
        // if it already exists.
        safetyViewModel.safetyItems.setValue(arrayList);
    }

    @Override // app.library.ui.BaseFragment
    public int getLayoutId() {
        return R.layout.fre_fragment_cyber_security;
    }

    @Override // app.library.ui.BaseFragment
    public Class<SafetyViewModel> getViewModelClass() {
        return SafetyViewModel.class;
    }

    @Override // app.library.ui.BaseFragment
    public void initViews() {
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        this.adapter = new StateListAdapter(requireContext);
        ((BaseRecyclerBinding) getBinding()).mRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((BaseRecyclerBinding) getBinding()).mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.checklistStarted) {
            return;
        }
        this.checklistStarted = true;
        // The cast matches getViewModelClass, which returns SafetyViewModel.class.
        SafetyViewModel safetyViewModel = (SafetyViewModel) getViewModel();
        Message obtainMessage = safetyViewModel.handler.obtainMessage();
        Intrinsics.checkNotNullExpressionValue(obtainMessage, "mHandler.obtainMessage()");
        // 1068 is the step message SafetyHandlerCallback handles, and arg1 = 1 makes the first
        // delivered step mark item 1 complete.
        obtainMessage.what = 1068;
        obtainMessage.arg1 = 1;
        // Starts the step chain at step 1 after 2 s, with the 90 ms progress loop next to it. Only
        // the first resume starts the chain and loop.
        safetyViewModel.handler.sendMessageDelayed(obtainMessage, 2000L);
        // Timeline: step 1 arrives after 2 s, steps 2 to 4 after 2 s each, and step 5 after 1 s
        // more, so finished is set about 9 s after the first resume. Meanwhile the loop adds 0.01
        // every 90 ms and reaches about 1.0 after 100 ticks, also about 9 s.
        safetyViewModel.advanceProgress();
    }
}
