/*
 * Shows the ad settings screen with a single recommendation switch. The switch's starting state is
 * read from shared preferences when the activity is constructed, and its clicks go to an
 * AdConfigSwitchListener that receives this activity. Opening the page logs an analytics event.
 */
package com.dravivia.server.ctswifi.function.setting;

import com.dravivia.server.ctswifi.R;
import android.content.SharedPreferences;

import com.dravivia.server.ctswifi.base.FreBaseActivity;

import app.library.util.Prefs;
import app.setting.listener.AdConfigSwitchListener;
import app.startup.ui.BaseViewModel;
import app.ui.binding.AdConfigBinding;

import sdk.analytics.EventTracker;

/**
 * 广告控制页面
 */
public final class FreAdConfigurationActivity extends
        FreBaseActivity<BaseViewModel, AdConfigBinding> {
    public boolean allowRecommend;
    public static final int INITIAL_ZERO;

    static {
        INITIAL_ZERO = 0;
    }

    public FreAdConfigurationActivity() {
        SharedPreferences sharedPreferences =
            Prefs.preferences;

        // Defaults to true when the key has never been stored, so on first use the switch starts
        // on.
        allowRecommend = sharedPreferences.getBoolean("is_show_allow_recommend_switch", true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_ad_configuration;
    }

    @Override
    public void initView() {
        EventTracker.onEvent("event_ad_config_page_show");
        // The switch's position is shown through its selected state, not a checked state.
        getBinding().recommendSwitch.setSelected(allowRecommend);
        getBinding().recommendSwitch
            .setOnClickListener(new AdConfigSwitchListener(this));
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
