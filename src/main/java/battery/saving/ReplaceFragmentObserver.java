/*
 * On any change of the observed data, swaps the fragment in R.id.container for a new
 * BatterySavingPageFragment and marks the activity's scan as finished. The emitted value is
 * ignored.
 */
package battery.saving;

import com.dravivia.server.ctswifi.R;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity;

public final class ReplaceFragmentObserver implements Observer {
    public final FreBatteryOptActivity activity;

    public ReplaceFragmentObserver(FreBatteryOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        FreBatteryOptActivity activity = this.activity;
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, new BatterySavingPageFragment());
        // commit() only schedules the transaction, so scanFinished is set before the new fragment
        // is actually attached.
        transaction.commit();
        activity.scanFinished = true;
    }

}
