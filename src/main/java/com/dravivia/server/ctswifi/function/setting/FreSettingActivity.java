/*
 * Builds the settings screen. initView writes a fixed version label, attaches a click listener to
 * each of seven entries, and logs a page-view event; every listener receives this activity.
 * openUrl takes a string resource and opens it in whichever outside app can view it. When the
 * screen is destroyed, the ad container is emptied.
 */
package com.dravivia.server.ctswifi.function.setting;

import com.dravivia.server.ctswifi.R;
import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.dravivia.server.ctswifi.base.FreBaseActivity;

import app.startup.ui.BaseViewModel;
import app.setting.listener.AdConfigClickListener;
import app.setting.listener.DeviceInfoDialogClickListener;
import app.setting.listener.FeedbackClickListener;
import app.setting.listener.PrivacyPolicyClickListener;
import app.setting.listener.ServicePolicyClickListener;
import app.setting.listener.SettingLogoutClickListener;
import app.setting.listener.TrafficSettingClickListener;
import app.ui.binding.SettingBinding;

import sdk.analytics.EventTracker;

/**
 * 设置
 */
public final class FreSettingActivity extends FreBaseActivity<BaseViewModel, SettingBinding> {

    public static final int INITIAL_ZERO;

    static {
        INITIAL_ZERO = 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView() {
        SettingBinding binding = getBinding();
        TextView textView = binding.versionText;
        textView.setText("版本号：1.0.8053");
        // Each listener receives the activity, so it can call back into public methods such as
        // openUrl.
        binding.trafficItem.setOnClickListener(new TrafficSettingClickListener(this));
        binding.logoutItem.setOnClickListener(new SettingLogoutClickListener(this));
        binding.serviceItem.setOnClickListener(new ServicePolicyClickListener(this));
        binding.privacyItem.setOnClickListener(new PrivacyPolicyClickListener(this));
        binding.feedbackItem.setOnClickListener(new FeedbackClickListener(this));
        binding.adConfigItem.setOnClickListener(new AdConfigClickListener(this));
        binding.deviceInfoItem.setOnClickListener(new DeviceInfoDialogClickListener(this));
        EventTracker.onEvent("event_setting_page_show");
    }

    public final void openUrl(int urlResId) {
        // The resource text is parsed as the URI handed to whichever app handles ACTION_VIEW for
        // it.
        String string = getString(urlResId);
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(string));
        // NEW_TASK lets the viewer run in a task of its own rather than inside this one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDataReady() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SettingBinding binding = getBinding();
        // Detaches any views placed in the ad container once the screen is torn down.
        binding.adContainer.removeAllViews();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_setting;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }
}
