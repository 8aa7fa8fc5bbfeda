/*
 * Reacts to each new scan result from the shared view model. It first detaches the full-window
 * overlay that the scan fragment added. If the list is null or empty, it posts a fixed message to
 * the activity view model. Otherwise it hands the list to the fragment's adapter and shows the
 * list size in the count text.
 */
package app.norrebex.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.lifecycle.Observer;

import app.library.process.model.AppInfo;
import app.titlebar.ViewHolder;

import com.dravivia.server.ctswifi.function.norrebex.RunningAppListAdapter;

import java.util.List;

public final class AppListObserver implements Observer<List<? extends AppInfo>> {
    public final NorreBexScanFragment fragment;

    public AppListObserver(NorreBexScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<? extends AppInfo> list) {
        NorreBexScanFragment fragment = this.fragment;
        List<AppInfo> it = (List<AppInfo>) list;
        // scan finished: remove the overlay
        ViewHolder viewHolder = fragment.floatingView;
        View view = viewHolder.view;
        if (view != null) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(viewHolder.view);
            }
        }
        // Null and empty lists take the same path. The method returns before touching the adapter,
        // so the previous list and count stay on screen; a list of three apps would instead show
        // "3".
        if ((it == null || it.isEmpty()) != false) {
            NorreBexViewModel viewModel = fragment.getActivityViewModel();
            viewModel.message.postValue("您的手机已经飞快");
            return;
        }
        RunningAppListAdapter runningAppListAdapter = fragment.appAdapter;
        runningAppListAdapter.setNewData(it);
        fragment.getBinding().countText.setText(String.valueOf(it.size()));
    }
}
