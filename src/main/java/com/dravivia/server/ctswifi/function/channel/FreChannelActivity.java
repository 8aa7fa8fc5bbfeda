/*
 * Runs the network optimize screen. initView logs the page show and starts the view model's start
 * routine on the IO dispatcher in the view model's scope. onViewReady observes channelState with
 * an observer bound to this activity. The base task-run class receives optimizeTask through
 * createTaskInfo under the tag network_optimize.
 */
package com.dravivia.server.ctswifi.function.channel;

import com.dravivia.server.ctswifi.R;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import sdk.analytics.EventTracker;
import app.ui.binding.LottieTitleBinding;
import app.channel.result.ChannelResultRunnable;
import app.channel.result.ChannelStateObserver;

public final class FreChannelActivity extends FreBaseTaskRunActivity<FreChannelViewModel, LottieTitleBinding> {

    public static final int defaultValue = 0;

    /**
     * One instance, built with this activity and returned by every createTaskInfo call.
     */
    public final java.lang.Runnable optimizeTask = new ChannelResultRunnable(this);

    public static final void launch(Context context, String location) {
        EventTracker.trackEventWithParam("event_network_optimize_click", "location", location);
        context.startActivity(new Intent(context, FreChannelActivity.class));
    }

    @Override
    public void onViewReady() {
        getViewModel().channelState.observe(this, new ChannelStateObserver(this));
    }

    @Override
    public void initView() {
        EventTracker.trackEvent("event_network_optimize_page_show");
        FreChannelViewModel freChannelViewModel = getViewModel();
        // viewModelScope ties the coroutine to the view model, not the activity, so an activity
        // recreation does not cancel it; the lambda passes its continuation to the static start
        // function.
        BuildersKt.launch(ViewModelKt.getViewModelScope(freChannelViewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> FreChannelViewModelKt.start(freChannelViewModel, continuation));
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.CHANNEL;
    }

    @Override
    public RunnableInfo createTaskInfo(Context context) {
        return new RunnableInfo(optimizeTask, 0L, "network_optimize");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_channel;
    }

    @Override
    public Class<FreChannelViewModel> getViewModelClass() {
        return FreChannelViewModel.class;
    }
}
