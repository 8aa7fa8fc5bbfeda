/*
 * Shows a tips screen that uses layout fre_activity_mobile_tips and the generic BaseViewModel,
 * both supplied through the base activity's overrides. Its only behaviour is logging one page-show
 * event from initView. It holds no state and reads no intent extras.
 */
package com.dravivia.server.ctswifi.function.tips;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseActivity;

import sdk.analytics.EventTracker;
import app.startup.ui.BaseViewModel;
import app.ui.binding.ActivityMobileTipsBinding;


public final class FreMobileTipsActivity extends FreBaseActivity<BaseViewModel, ActivityMobileTipsBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_mobile_tips;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        EventTracker.track("EVENT_PHONE_TIPS_PAGE_SHOW");
    }
}
