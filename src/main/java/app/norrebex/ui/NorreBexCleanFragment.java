/*
 * Cleaning page, shown in place of the scan page. On initData it logs a page-shown event and
 * registers CleanTimeObserver on the activity view model's cleanTime. It then starts a coroutine
 * on the IO dispatcher in that view model's scope to clean the apps held in scanResult. Both this
 * page and the scan page use NorreBexViewModel as their own and their parent view model, so the
 * list loaded while scanning is reused here.
 */
package app.norrebex.ui;

import androidx.lifecycle.ViewModelKt;

import app.library.process.model.AppInfo;
import app.startup.ui.BaseChildFragment;
import app.ui.binding.BaseLoadingTitleBinding;

import com.dravivia.server.ctswifi.R;

import sdk.analytics.EventTracker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

public final class NorreBexCleanFragment extends BaseChildFragment<NorreBexViewModel, NorreBexViewModel, BaseLoadingTitleBinding> {
    public static final int defaultCount = 0;
    public final int layoutId = R.layout.fre_deep_acc_cleaning_fragment;

    public NorreBexCleanFragment() {
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Class<NorreBexViewModel> getViewModelClass() {
        return NorreBexViewModel.class;
    }

    @Override
    public Class<NorreBexViewModel> getParentViewModelClass() {
        return NorreBexViewModel.class;
    }

    @Override
    public void initData() {
        EventTracker.track("event_power_accelerate_page_show");
        // The observer is tied to this fragment's lifecycle, so it stops receiving cleanTime
        // changes once the fragment is destroyed.
        getActivityViewModel().cleanTime.observe(this, new CleanTimeObserver(this));
        NorreBexViewModel viewModel = getActivityViewModel();
        List<AppInfo> value = viewModel.scanResult.getValue();
        // clean the scanned apps in the background
        if (value != null) {
            // The coroutine belongs to the view model's scope rather than the fragment's, so it
            // runs until the view model is cleared. When scanResult holds no value, nothing is
            // launched.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> NorreBexViewModelKt.cleanApps(viewModel, value, continuation));
        }
    }
}
