/*
 * Scan-result page. It binds the app list to a RunningAppListAdapter, sets ScanClickListener on
 * the scan button and observes scanResult with AppListObserver. While apps load, an inflated
 * overlay sits on the activity's decor view and covers the page. AppListObserver removes the
 * overlay when a result arrives, and onStop removes it if the page stops first. Loading runs as a
 * coroutine on the IO dispatcher in the activity view model's scope.
 */
package app.norrebex.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.ViewModelKt;

import app.startup.ui.BaseChildFragment;
import app.titlebar.EmptyClickListener;
import app.titlebar.ViewHolder;
import app.ui.binding.ScanFragmentBinding;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.norrebex.RunningAppListAdapter;

import sdk.analytics.EventTracker;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NorreBexScanFragment extends BaseChildFragment<NorreBexViewModel, NorreBexViewModel, ScanFragmentBinding> {
    public static final int defaultCount = 0;
    public final int layoutId = R.layout.fre_deep_acc_scan_result_frament;
    public RunningAppListAdapter appAdapter = new RunningAppListAdapter();
    /**
     * Holds the overlay view, which is inflated once and reused on later initData calls.
     */
    public final ViewHolder floatingView = new ViewHolder();

    public NorreBexScanFragment() {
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
        EventTracker.track("event_power_accelerate_scan_result");
        getBinding().appList.setAdapter(this.appAdapter);
        getBinding().scanButton.setOnClickListener(new ScanClickListener(this));
        getActivityViewModel().scanResult.observe(this, new AppListObserver(this));
        Activity activity = getActivity();
        if (activity != null) {
            // cover the whole window with the overlay until the app list arrives
            ViewHolder viewHolder = this.floatingView;
            // Inflating only when view is null keeps one overlay per fragment, so repeated
            // initData calls do not stack extra views.
            if (viewHolder.view == null) {
                viewHolder.view = View.inflate(activity, R.layout.floating_view, null);
                // Setting a click listener makes the overlay clickable, so taps on it do not fall
                // through to the page underneath.
                viewHolder.view.setOnClickListener(new EmptyClickListener(viewHolder));
            }
            // The overlay is detached from any old parent first, because addView throws
            // IllegalStateException for a view that already has a parent.
            ViewParent parent = viewHolder.view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(viewHolder.view);
            }
            ((ViewGroup) activity.getWindow().getDecorView()).addView(viewHolder.view);
        }
        NorreBexViewModel viewModel = getActivityViewModel();
        // Loading runs on the IO dispatcher, off the main thread, in the view model's scope rather
        // than this fragment's.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> NorreBexViewModelKt.loadApps(viewModel, continuation));
    }

    @Override
    public void onStop() {
        super.onStop();
        // The overlay is removed here so it does not stay on the window if the page stops before a
        // result arrives; the view stays in floatingView for reuse.
        ViewHolder viewHolder = this.floatingView;
        View view = viewHolder.view;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(viewHolder.view);
            }
        }
    }
}
