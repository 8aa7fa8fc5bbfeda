/*
 * Handles the feedback entry in settings. It logs a click event and then opens the suggestion
 * activity from the held settings activity.
 */
package app.setting.listener;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;
import com.dravivia.server.ctswifi.function.setting.FreSuggestActivity;

import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：点击打开意见反馈页面监听
 */
public final class FeedbackClickListener implements View.OnClickListener {
    public FeedbackClickListener(final FreSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        final Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

            // The event is logged before the launch, so it is recorded even if startActivity
            // throws.
            EventTracker.trackEvent("event_setting_feedback_click");
            activity.startActivity(new Intent(activity, FreSuggestActivity.class));
    }

    public final FreSettingActivity activity;
}
