/*
 * Shows the Wi-Fi management list. initView builds a WifiListAdapter around the view model and
 * binds the view model into the layout and the adapter into the RecyclerView. It then observes
 * scanTimestamp and wifiList with observers that hold this activity. Loading is started from
 * onResume, not initView, so the list is requested again each time the screen returns to the
 * foreground. The first pass uses a different argument and also shows the loading indicator.
 */
package com.dravivia.server.ctswifi.function.wifilist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel;

import sdk.analytics.EventTracker;
import app.ui.binding.WifiListActivityBinding;
import app.wifi.WifiListFinishObserver;
import app.wifi.WifiListNoOpRunnable;
import app.wifi.WifiListObserver;
import app.wifi.adapter.WifiListAdapter;


public final class FreWifiListActivity extends FreBaseTaskRunActivity<WifiListViewModel, WifiListActivityBinding> {
    /**
     * True until the first onResume; it decides whether load gets true and whether
     * loadingVisibility is set to VISIBLE.
     */
    public boolean firstResume = true;
    /**
     * Created in initView from the view model; it is null before then.
     */
    public WifiListAdapter wifiListAdapter;


    /**
     * Puts no extras on the intent, and the screen reads none.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, (Class<?>) FreWifiListActivity.class);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_wifi_list_activity;
    }

    @Override
    public Class<WifiListViewModel> getViewModelClass() {
        return WifiListViewModel.class;
    }

    @Override
    public void initView() {
        EventTracker.track("event_wifi_manage_page_show");
        this.wifiListAdapter = new WifiListAdapter(getViewModel());
        WifiListActivityBinding binding = getBinding();
        // The lifecycle owner lets binding expressions that read LiveData refresh the views.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        RecyclerView recyclerView = binding.recyclerView;
        WifiListAdapter wifiListAdapter = this.wifiListAdapter;
        recyclerView.setAdapter(wifiListAdapter);
        // Observers are tied to this activity's lifecycle, so they stop receiving values once it
        // is destroyed.
        getViewModel().scanTimestamp.observe(this, new WifiListFinishObserver(this));
        getViewModel().wifiList.observe(this, new WifiListObserver(this));
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.NULL;
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createTaskInfo(Context context) {
        return new FreBaseTaskRunActivity.RunnableInfo(WifiListNoOpRunnable.INSTANCE, 0L, "");
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTracker.track("event_wifi_manage_page_clsoe");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume posts VISIBLE to loadingVisibility and calls load(true); later
        // resumes call load(false). postValue applies the value later on the main thread, so load
        // may start before it lands.
        if (this.firstResume) {
            // Cleared first so every later resume, such as returning from another screen, goes to
            // the load(false) branch.
            this.firstResume = false;
            WifiListViewModel viewModel = getViewModel();
            viewModel.loadingVisibility.postValue(View.VISIBLE);
            viewModel.load(true);
        } else {
            getViewModel().load(false);
        }

    }
}
