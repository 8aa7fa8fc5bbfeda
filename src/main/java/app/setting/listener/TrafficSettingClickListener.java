/*
 * Handles the traffic entry in settings by launching the traffic-setting activity, with the held
 * settings activity as the context. Unlike the other entry listeners here, it logs no analytics
 * event.
 */
package app.setting.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficSettingActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：点击打开流量设置页面监听
 */
public final class TrafficSettingClickListener implements View.OnClickListener {
    public TrafficSettingClickListener(final FreSettingActivity trafficSetting) {
        this.activity = trafficSetting;
    }

    @Override
    public final void onClick(View view) {
        final Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");

        // Both null checks test the same reference, so only the first one can fail.
        Intrinsics.checkNotNullParameter(context, "context");
        Intent startConfigurationActivity = new Intent(context, FreTrafficSettingActivity.class);
        context.startActivity(startConfigurationActivity);
    }

    public final FreSettingActivity activity;
}
