/*
 * Shows the data alert settings screen. initView binds the view model's uiState into the layout
 * and watches the view model's time value with an observer that holds this activity. Only after
 * that does it start loadState. Analytics events mark opening and closing, and no ads page is
 * attached. start lets callers open the screen from any context.
 */
package com.dravivia.server.ctswifi.function.traffic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;


import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;

import sdk.analytics.EventTracker;
import app.ui.binding.TrafficSettingBinding;
import app.traffic.listeners.TrafficSettingFinishObserver;
import app.traffic.listeners.TrafficSettingNoopRunnable;



public final class FreTrafficSettingActivity extends FreBaseTaskRunActivity<TrafficSettingViewModel, TrafficSettingBinding> {
    public static final int FLAG_NONE = 0;



    /**
     * Adds no extras, and the screen reads nothing from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, (Class<?>) FreTrafficSettingActivity.class);
        // A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_traffic_setting_activity;
    }

    @Override
    public Class<TrafficSettingViewModel> getViewModelClass() {
        return TrafficSettingViewModel.class;
    }

    @Override
    public void initView() {
        EventTracker.track("event_data_alert_page_show");
        // uiState is bound before loadState runs, so the layout shows whatever state loading
        // produces.
        getBinding().setUiState(getViewModel().uiState);
        // The observer is tied to this activity's lifecycle and stops receiving values once the
        // activity is destroyed.
        getViewModel().time.observe(this, new TrafficSettingFinishObserver(this));
        TrafficSettingViewModel viewModel = getViewModel();
        // Called last so the binding and the time observer are in place before loading starts.
        viewModel.loadState();
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.NULL;
    }

    @Override
    public void finishScreen() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The close event is logged after the base teardown, on every destroy.
        EventTracker.track("event_data_alert_page_close");
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createTaskInfo(Context context) {
        // Same task shape as the other screens here: the shared TrafficSettingNoopRunnable
        // instance, 0L and an empty string.
        return new FreBaseTaskRunActivity.RunnableInfo(TrafficSettingNoopRunnable.instance, 0L, "");
    }
}
