/*
 * Click handler for the scan button: it logs an analytics event, then posts true to scanClickEvent
 * on the activity-scoped view model, so whatever observes that event decides what a scan does.
 */
package battery.saving;

import android.view.View;

import sdk.analytics.EventTracker;

import app.startup.ui.BaseChildFragment;

public final class BatteryScanClickListener implements android.view.View.OnClickListener {
    public final BatterySavingScanFragment owner;

    public BatteryScanClickListener(BatterySavingScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        BaseChildFragment owner = this.owner;
        EventTracker.logEvent("event_battery_saving_scan_click");
        ((BatteryOptViewModel) owner.getActivityViewModel()).scanClickEvent.postValue(Boolean.TRUE);
    }
}
