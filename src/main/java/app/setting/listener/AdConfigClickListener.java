/*
 * Handles a tap on the ad-configuration entry in settings. It logs an analytics event and then
 * launches the ad configuration activity, using the held settings activity as the context.
 */
package app.setting.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravivia.server.ctswifi.function.setting.FreAdConfigurationActivity;
import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;

import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：点击打开广告配置页面监听
 */
public final class AdConfigClickListener implements View.OnClickListener {
    public AdConfigClickListener(final FreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The held activity serves as the launch context. If it is null, the check below throws
        // before the event is logged.
        final Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");

        EventTracker.trackEvent("event_ad_config_click");

        Intrinsics.checkNotNullParameter(context, "context");
        Intent startConfigurationActivity = new Intent(context, FreAdConfigurationActivity.class);
        context.startActivity(startConfigurationActivity);
    }

    public final FreSettingActivity activity;
}
