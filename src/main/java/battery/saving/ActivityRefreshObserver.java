/*
 * Observer that ignores the emitted value and, on each change, runs the activity's back-press
 * handling, so any emission of the observed data acts like pressing back.
 */
package battery.saving;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity;

public final class ActivityRefreshObserver implements Observer {
    public final FreBatteryOptActivity activity;

    public ActivityRefreshObserver(FreBatteryOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        FreBaseTaskRunActivity activity = this.activity;
        activity.handleBackPress();
    }
}
