/*
 * Maps an integer to a wifi icon drawable for the traffic settings UI state: 1 gives
 * traffic_icon_wifi_f, and anything else gives traffic_icon_wifi_z.
 */
package app.traffic.listeners;

import android.graphics.drawable.Drawable;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.traffic.TrafficSettingViewModel;

import common.util.ResultUtils;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficSettingIconMapper implements Function<Integer, Drawable> {

    public final TrafficSettingViewModel.UiState state;

    public TrafficSettingIconMapper(TrafficSettingViewModel.UiState uiState) {
        this.state = uiState;
    }

    @Override
    public final Drawable apply(Integer num) {
        TrafficSettingViewModel.UiState uiState = this.state;
        Intrinsics.checkNotNullParameter(uiState, "this$0");
        // Null counts as any value other than 1: both null and 2 look up traffic_icon_wifi_z
        // through ResultUtils with the UI state.
        if (num != null && num == 1) {
            return ResultUtils.getDrawable(uiState, R.drawable.traffic_icon_wifi_f);
        }
        return ResultUtils.getDrawable(uiState, R.drawable.traffic_icon_wifi_z);
    }
}
