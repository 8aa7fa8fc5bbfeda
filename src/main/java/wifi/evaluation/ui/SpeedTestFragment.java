/*
 * Runs the internet speed-test screen in the same shape as the signal check. onViewModelReady
 * attaches three observers, seeds four rows with only the route row LOADING, and launches the view
 * model's speed test on the IO dispatcher. The job is stored in vm.speedTestJob and runs in the
 * view model's scope, so it is cancelled when that view model is cleared, not when the fragment's
 * view goes away. onResume, once per fragment instance, schedules the first MSG_STEP message two
 * seconds out and starts the progress ticks on vm.handler.
 */
package wifi.evaluation.ui;

import com.dravivia.server.ctswifi.R;
import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dravivia.server.ctswifi.App;
import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState;

import app.library.ui.BaseFragment;
import app.ui.binding.RecyclerContentBinding;

import wifi.evaluation.model.EvaluationItem;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络测速
 */
public final class SpeedTestFragment extends BaseFragment<SpeedTestViewModel, RecyclerContentBinding> {

    public StateListAdapter adapter;
    private boolean checklistStarted;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_internet_speed;
    }

    @Override
    public Class<SpeedTestViewModel> getViewModelClass() {
        return SpeedTestViewModel.class;
    }

    @Override
    public void onViewModelReady(@NonNull SpeedTestViewModel vm) {
        vm.itemsLiveData.observe(this, new InterferenceListObserver(this));
        vm.progressLiveData.observe(this, new InternetSpeedScoreObserver(this));
        vm.connectedLiveData.observe(this, new InternetSpeedStateObserver(this));

        Application application = App.getInstance();
        // Row order is fixed here: the first row shows the spinner, and the rest start with a
        // hidden icon until their state changes.
        List<EvaluationItem> items = new ArrayList<>();
        items.add(new EvaluationItem(EvaluationCommonState.LOADING, application.getString(R.string.fre_find_the_best_route)));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.fre_check_network_connection, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.fre_check_download_speed, "")));
        items.add(new EvaluationItem(EvaluationCommonState.NORMAL, application.getString(R.string.fre_check_upload_speed, "")));
        vm.itemsLiveData.setValue(items);

        // loadDownloadAndUpdateData is a suspend function, called from Java with the coroutine's
        // continuation.
        vm.speedTestJob = BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> vm.loadDownloadAndUpdateData(continuation));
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
        SpeedTestViewModel vm = getViewModel();
        // Sent through vm.handler, so the step arrives on the main looper two seconds later with
        // arg1 = 1.
        Message message = vm.handler.obtainMessage();
        message.what = SpeedTestViewModel.MSG_STEP;
        message.arg1 = 1;
        vm.handler.sendMessageDelayed(message, 2000L);
        vm.startProgress();
    }
}
