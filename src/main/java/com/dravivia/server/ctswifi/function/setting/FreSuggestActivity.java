package com.dravivia.server.ctswifi.function.setting;

import com.dravivia.server.ctswifi.R;
import app.setting.listener.FeedbackSubmitClickListener;
import app.startup.ui.BaseViewModel;
import app.ui.binding.EditTextBinding;

import com.dravivia.server.ctswifi.base.FreBaseActivity;

/**
 * Feedback page: the suggestion (inputView) and a contact (editView); the commit view checks the
 * connection, thanks the user and closes the page.
 */
public final class FreSuggestActivity extends FreBaseActivity<BaseViewModel, EditTextBinding> {

    @Override
    public int getLayoutId() {
        // fre_activity_suggest_commit
        return R.layout.fre_activity_suggest_commit;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        getBinding().titleView.setOnClickListener(new FeedbackSubmitClickListener(this));
    }
}
