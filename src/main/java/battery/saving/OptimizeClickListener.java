/*
 * Click handler for the optimize button: it logs an analytics event and posts true to
 * optimizeClickEvent on the activity-scoped view model for its observers to act on.
 */
package battery.saving;

import android.view.View;

import sdk.analytics.EventTracker;

import app.startup.ui.BaseChildFragment;

public final class OptimizeClickListener implements android.view.View.OnClickListener {
    public final BatterySavingScanFragment owner;

    public OptimizeClickListener(BatterySavingScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseChildFragment owner = this.owner;
        // This is the same event name that BatteryScanClickListener logs.
        EventTracker.logEvent("event_battery_saving_scan_click");
        ((BatteryOptViewModel) owner.getActivityViewModel())
                .optimizeClickEvent.postValue(Boolean.TRUE);
    }
}
