/*
 * Handles the service-agreement entry in settings. It logs a click event and asks the settings
 * activity to open the address held in the R.string.agreement resource.
 */
package app.setting.listener;

import android.view.View;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.setting.FreSettingActivity;

import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：设置页面点击服务协议监听
 */
public final class ServicePolicyClickListener implements View.OnClickListener {
    public ServicePolicyClickListener(final FreSettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View it) {
        final FreSettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        EventTracker.trackEvent("event_service_policy_click");
        // The resource id is passed, not the text, so resolving the string is left to the
        // activity's openUrl.
        activity.openUrl(R.string.agreement);
    }

    public final FreSettingActivity activity;
}
