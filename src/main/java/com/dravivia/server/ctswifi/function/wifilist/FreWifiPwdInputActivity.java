/*
 * Shows the password entry screen for one Wi-Fi entry, passed as a Serializable under the "model"
 * extra. initView binds the view model's wifiInputPwdState into the layout and observes updateTime
 * with an observer holding this activity. Only then does it post an input state built from the
 * entry. Analytics events mark showing and destruction, and no ads page is used.
 */
package com.dravivia.server.ctswifi.function.wifilist;

import android.content.Context;
import android.content.Intent;


import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel;
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiPwdInputViewModelInitKt;

import sdk.analytics.EventTracker;
import app.ui.binding.AbstractWifiInputPwdBinding;
import app.wifi.WifiPwdFinishObserver;
import app.wifi.WifiPwdNoOpRunnable;
import app.ui.visibility.WifiInputPwdViewModel;


import java.io.Serializable;

public final class FreWifiPwdInputActivity extends FreBaseTaskRunActivity<WifiInputPwdViewModel, AbstractWifiInputPwdBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.fre_wifi_pwd_input;
    }

    @Override
    public Class<WifiInputPwdViewModel> getViewModelClass() {
        return WifiInputPwdViewModel.class;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        Serializable serializable = null;
        if (intent != null) {
            serializable = intent.getSerializableExtra("model");
        }
        // A missing intent, a missing extra or another type gives null here; then no input state
        // is posted, and the layout keeps whatever wifiInputPwdState already holds.
        WifiListItemModel wifiListItemModel = serializable instanceof WifiListItemModel ? (WifiListItemModel) serializable : null;

        EventTracker.track("event_wifi_manage_password_page_show");
        AbstractWifiInputPwdBinding binding = getBinding();
        binding.setLifecycleOwner(this);
        // The state is bound before the post below, so the layout picks up the value once it
        // arrives.
        binding.setInputState(getViewModel().wifiInputPwdState);
        // The observer is tied to this activity's lifecycle and stops with it.
        getViewModel().updateTime.observe(this, new WifiPwdFinishObserver(this));

        if (wifiListItemModel != null) {
            WifiInputPwdViewModel viewModel = getViewModel();
            // Posts the input state built from the item; the binding above shows it.
            WifiPwdInputViewModelInitKt.postWifiInputPwdState(viewModel, wifiListItemModel);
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
        // Logged on every destroy, whatever closed the screen.
        EventTracker.track("event_wifi_manage_password_cancel_click");
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createTaskInfo(Context context) {
        // RunnableInfo takes the shared WifiPwdNoOpRunnable instance, 0L and an empty string, as
        // the other screens do.
        return new FreBaseTaskRunActivity.RunnableInfo(WifiPwdNoOpRunnable.INSTANCE, 0L, "");
    }
}
