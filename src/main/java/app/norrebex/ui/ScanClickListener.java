/*
 * Scan-button handler that logs a click event and posts the click time to scanTime in the activity
 * view model; the button does no other work.
 */
package app.norrebex.ui;

import android.view.View;

import sdk.analytics.EventTracker;

public final class ScanClickListener implements View.OnClickListener {
    public final NorreBexScanFragment fragment;

    public ScanClickListener(NorreBexScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NorreBexScanFragment fragment = this.fragment;
        EventTracker.track("event_power_accelerate_scan_click");
        fragment.getActivityViewModel().scanTime.postValue(Long.valueOf(System.currentTimeMillis()));
    }
}
