package app.norrebex.ui;

import android.view.View;

import h.n.d.c;

public final class ScanClickListener implements View.OnClickListener {
    public final NorreBexScanFragment fragment;

    public ScanClickListener(NorreBexScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NorreBexScanFragment fragment = this.fragment;
        int defaultCount = NorreBexScanFragment.defaultCount;
        // Logs the click, then publishes its wall-clock time to the activity-scoped view model's
        // scanTime.
        c.b("event_power_accelerate_scan_click");
        ((NorreBexViewModel) fragment.getActivityViewModel()).scanTime.postValue(Long.valueOf(System.currentTimeMillis()));
    }
}
