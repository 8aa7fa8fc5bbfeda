/*
 * Shows details for one Wi-Fi list entry, passed as a Serializable under the "model" extra.
 * initView wires the binding to the view model and the list view to the adapter. It registers
 * observers that hold this activity on detailList and lastUpdateTime, and only then hands the
 * entry to the view model. Opening and closing are logged as analytics events, and no ads page is
 * used.
 */
package com.dravivia.server.ctswifi.function.wifilist;

import android.content.Context;
import android.content.Intent;


import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel;
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiDetailViewModel;

import sdk.analytics.EventTracker;
import app.ui.binding.WifiDetailListBinding;
import app.wifi.WifiDetailFinishObserver;
import app.wifi.WifiDetailListObserver;
import app.wifi.WifiDetailNoOpRunnable;
import app.wifi.adapter.WifiDetailListAdapter;



import java.io.Serializable;

public final class FreWifiDetailActivity extends FreBaseTaskRunActivity<WifiDetailViewModel, WifiDetailListBinding> {
    /**
     * Built in the constructor, so it already exists when initView attaches it to the list view.
     */
    public final WifiDetailListAdapter adapter;

    public FreWifiDetailActivity() {
        this.adapter = new WifiDetailListAdapter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_wifi_details;
    }

    @Override
    public Class<WifiDetailViewModel> getViewModelClass() {
        return WifiDetailViewModel.class;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Serializable serializable = null;
        if (intent != null) {
            serializable = intent.getSerializableExtra("model");
        }
        // A missing intent, a missing extra or an object of another type all give null here; the
        // view model then gets no entry and init is not called.
        WifiListItemModel wifiListItemModel = serializable instanceof WifiListItemModel ? (WifiListItemModel) serializable : null;

        EventTracker.track("event_wifi_manage_information_page_show");
        WifiDetailListBinding binding = getBinding();
        // Setting the lifecycle owner lets LiveData read in the layout's binding expressions
        // update the views while the activity is active.
        binding.setLifecycleOwner(this);
        binding.setViewModel(getViewModel());
        binding.listView.setAdapter(this.adapter);
        WifiDetailViewModel viewModel = getViewModel();
        // Both observers are registered before init runs; LiveData also hands a new observer its
        // latest value, so nothing set earlier is missed.
        viewModel.detailList.observe(this, new WifiDetailListObserver(this));
        viewModel.lastUpdateTime.observe(this, new WifiDetailFinishObserver(this));

        if (wifiListItemModel != null) {
            WifiDetailViewModel viewModel2 = getViewModel();
            // The entry is stored on the view model before init is called with the same object.
            viewModel2.wifiListItem = wifiListItemModel;
            viewModel2.init(wifiListItemModel);
        }
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.NULL;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventTracker.track("event_wifi_manage_information_page_close");
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createTaskInfo(Context context) {
        return new FreBaseTaskRunActivity.RunnableInfo(WifiDetailNoOpRunnable.INSTANCE, 0L, "");
    }
}
