/*
 * Opens the logout activity from settings. Clicks go through the shared ClickDebouncer, so rapid
 * repeat taps are dropped before any event is logged or any activity is started.
 */
package app.setting.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravivia.server.ctswifi.function.setting.FreLogoutActivity;
import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;

import app.library.util.ClickDebouncer;
import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：设置页面点击注销入口监听
 */
public final class SettingLogoutClickListener implements View.OnClickListener {
    public SettingLogoutClickListener(final FreSettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The singleton is created here if no other listener has created it yet. The null check
        // that follows guards the read of the static field.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer debouncer = ClickDebouncer.instance;
        Intrinsics.checkNotNull(debouncer);
        // Only a click the debouncer does not flag as rapid both logs the event and starts the
        // activity, so the event count matches the number of launches.
        if (!debouncer.isRapidClick(view)) {
            EventTracker.trackEvent("event_logout_click");
            activity.startActivity(new Intent(activity, FreLogoutActivity.class));
        }
    }

    public final FreSettingActivity activity;
}
