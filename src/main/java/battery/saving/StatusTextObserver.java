/*
 * Shows the delay-minutes text built by BatteryInfoObserver, but only while the fragment is not in
 * battery-saving mode; in saving mode the view is left untouched.
 */
package battery.saving;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import common.util.ResultUtils;

public final class StatusTextObserver implements Observer {
    public final BatterySavingScanFragment owner;

    public StatusTextObserver(BatterySavingScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        BatterySavingScanFragment owner = this.owner;
        String it = (String) t;
        if (!owner.isBatterySaving) {
            TextView delayView = owner.getBinding().tvDelayTime;
            ResultUtils.show(delayView);
            // The view is made visible before its text is set, and each emission overwrites the
            // earlier text.
            delayView.setText(it);
        }
    }
}
