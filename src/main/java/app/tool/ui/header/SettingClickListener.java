/*
 * Stateless shared click handler that records a settings-click analytics event and then starts
 * FreSettingActivity from the clicked view's context.
 */
package app.tool.ui.header;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Single shared instance; it holds no state, so any number of views can use it.
     */
    public static final SettingClickListener instance = new SettingClickListener();
    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        Intrinsics.checkNotNullParameter(context, "context");
        sdk.analytics.EventTracker.track("event_setting_click");
        context.startActivity(new Intent(context, FreSettingActivity.class));
    }
}
