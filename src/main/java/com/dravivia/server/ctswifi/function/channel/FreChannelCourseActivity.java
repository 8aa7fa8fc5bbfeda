/*
 * Course page for network optimize that only logs analytics: a show event when its view is set up,
 * and a close event when it is closed through finishScreen, just before finish() runs.
 */
package com.dravivia.server.ctswifi.function.channel;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseActivity;

import sdk.analytics.EventTracker;
import app.startup.ui.BaseViewModel;
import app.ui.binding.ContentBinding;

public final class FreChannelCourseActivity extends FreBaseActivity<BaseViewModel, ContentBinding> {
    @Override
    public void initView() {
        EventTracker.trackEvent("event_network_optimize_course_show");
    }

    @Override
    public void finishScreen() {
        EventTracker.trackEvent("event_network_optimize_course_close");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_channel_course;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
