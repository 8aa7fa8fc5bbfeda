/*
 * Handles the two choices of the FreBaseTaskRunActivity.BackDialogListener dialog for the traffic
 * activity. Close logs an event and finishes the activity, while continue logs another event and
 * opens FreUsageSettingActivity.
 */
package app.traffic.listeners;

import android.app.Activity;
import android.content.Intent;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficUsageCallback implements FreBaseTaskRunActivity.BackDialogListener {

    public final FreTrafficActivity activity;

    @Override
    public void onCloseClick() {
        EventTracker.onEvent("event_network_monitor_open_page_close");
        this.activity.finish();
    }

    @Override
    public void onContinueClick() {
        EventTracker.onEvent("event_network_monitor_open_page_click");
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "activity");
        activity.startActivity(new Intent(activity, FreUsageSettingActivity.class));
    }

    public TrafficUsageCallback(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }
}
