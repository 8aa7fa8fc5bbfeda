/*
 * Maps an integer to a drawable for the traffic screen: only 2 gives cz_traffic_yellow_shape,
 * looked up through ResultUtils with the view model.
 */
package app.traffic.listeners;

import android.graphics.drawable.Drawable;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;

import common.util.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficDayIconMapper implements Function<Integer, Drawable> {

    public final ActTrafficViewModel model;

    public TrafficDayIconMapper(ActTrafficViewModel actTrafficViewModel) {
        this.model = actTrafficViewModel;
    }

    @Override
    public final Drawable apply(Integer num) {
        ActTrafficViewModel actTrafficViewModel = this.model;
        Intrinsics.checkNotNullParameter(actTrafficViewModel, "this$0");
        // Null and every value other than 2, such as 1, return null.
        if (num == null || num != 2) {
            return null;
        }
        return ResultUtils.getDrawable(actTrafficViewModel, R.drawable.cz_traffic_yellow_shape);
    }
}
