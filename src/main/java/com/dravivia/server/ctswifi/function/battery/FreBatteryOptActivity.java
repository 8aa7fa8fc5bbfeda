/*
 * Screen for the battery saving flow. initView puts a BatterySavingScanFragment in the container,
 * and onViewReady attaches three observers, each given this activity, to the view model's scan
 * click, clean and optimize click events. The base task-run class gets scanTask from
 * createTaskInfo under the tag battery_saving. The scanFinished flag decides whether closing goes
 * through the base class or just finishes.
 */
package com.dravivia.server.ctswifi.function.battery;

import com.dravivia.server.ctswifi.R;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;

import sdk.analytics.EventTracker;
import shared.wifi.app.main.databinding.BatteryOptBinding;
import battery.saving.ActivityRefreshObserver;
import battery.saving.BatteryOptViewModel;
import battery.saving.BatterySavingScanFragment;
import battery.saving.OpenResultRunnable;
import battery.saving.ReplaceFragmentObserver;
import battery.saving.SaveCheckTimeObserver;

public final class FreBatteryOptActivity extends FreBaseTaskRunActivity<BatteryOptViewModel, BatteryOptBinding> {

    public static final int defaultValue = 0;

    public final java.lang.Runnable scanTask = new OpenResultRunnable(this);
    /**
     * Not set to true anywhere in this class; while it stays false, finishScreen skips the base
     * class's path and only finishes and logs.
     */
    public boolean scanFinished;

    /**
     * Logs the click with its source location before starting the screen; unlike
     * FreNorreBexActivity's launcher, it adds no FLAG_ACTIVITY_NEW_TASK for a non-Activity
     * context.
     */
    public static final void launch(Context context, String location) {
        EventTracker.trackEventWithParam("event_battery_saving_click", "location", location);
        context.startActivity(new Intent(context, FreBatteryOptActivity.class));
    }

    @Override
    public void finishScreen() {
        if (scanFinished) {
            super.finishScreen();
        } else {
            finish();
            EventTracker.trackEvent("event_battery_saving_scan_close");
        }
    }

    @Override
    public void onViewReady() {
        getViewModel().scanClickEvent.observe(this, new ActivityRefreshObserver(this));
        getViewModel().cleanEvent.observe(this, new SaveCheckTimeObserver(this));
        getViewModel().optimizeClickEvent.observe(this, new ReplaceFragmentObserver(this));
    }

    @Override
    public void initView() {
        // replace rather than add, so the container holds only the scan fragment even if initView
        // runs again.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        beginTransaction.replace(R.id.container, new BatterySavingScanFragment());
        beginTransaction.commit();
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.BATTERY_SAVING;
    }

    @Override
    public RunnableInfo createTaskInfo(Context context) {
        return new RunnableInfo(scanTask, 0L, "battery_saving");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_battery_opt;
    }

    @Override
    public Class<BatteryOptViewModel> getViewModelClass() {
        return BatteryOptViewModel.class;
    }
}
