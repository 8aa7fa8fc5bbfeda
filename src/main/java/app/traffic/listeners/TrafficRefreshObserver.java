/*
 * Reloads traffic data for the currently selected network type whenever the observed live data
 * emits; the emitted value is ignored.
 */
package app.traffic.listeners;

import android.os.Build;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficRefreshObserver implements Observer {

    public final FreTrafficActivity activity;

    public TrafficRefreshObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Below API level 23 the emission is ignored and nothing is reloaded.
        if (Build.VERSION.SDK_INT >= 23) {
            ActTrafficViewModel actTrafficViewModel = activity.getViewModel();
            Integer value = actTrafficViewModel.getSelectedNetType().getValue();
            // Nothing is loaded while no network type has been selected yet.
            if (value != null) {
                actTrafficViewModel.loadTraffic(value);
            }
        }
    }
}
