/*
 * Shows the goodbye screen using its layout and an ExitViewModel. On setup it posts an
 * ExitStateRunnable on the view model's handler one second later and records a page-show event. It
 * then lets ExitObserver react to the view model's state data.
 */
package com.dravivia.server.ctswifi.function.exit;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseActivity;

import app.ui.binding.AbstractSimpleBinding;
import app.ui.exit.ExitObserver;
import app.ui.exit.ExitStateRunnable;
import app.ui.exit.ExitViewModel;

public final class FreAppExitActivity extends FreBaseActivity<ExitViewModel, AbstractSimpleBinding> {
    public final int layoutId;

    public FreAppExitActivity() {
        layoutId = R.layout.fre_activity_app_exit;
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initView() {
        ExitViewModel viewModel = getViewModel();
        // The runnable fires 1000 ms after initView on the view model's own handler, so the delay
        // does not depend on this activity's views.
        viewModel.handler.postDelayed(new ExitStateRunnable(viewModel), 1000L);
        sdk.analytics.EventTracker.track("event_goodbye_page_show");
        getViewModel().stateData.observe(this, new ExitObserver(this));
    }

    @Override
    public Class<ExitViewModel> getViewModelClass() {
        return ExitViewModel.class;
    }
}
