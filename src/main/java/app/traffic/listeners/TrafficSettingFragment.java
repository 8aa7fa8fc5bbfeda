/*
 * Shows one traffic usage panel inside the traffic activity. The duration argument decides whether
 * it binds to the day or the month UiState of the activity's ActTrafficViewModel.
 */
package app.traffic.listeners;

import android.os.Bundle;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.function.traffic.TrafficSettingViewModel;

import app.startup.ui.BaseChildFragment;
import app.ui.binding.TrafficWaveBinding;

public final class TrafficSettingFragment extends BaseChildFragment<ActTrafficViewModel, TrafficSettingViewModel, TrafficWaveBinding> {
    /**
     * Stays 1 unless the "duration" argument says otherwise; read in initData.
     */
    public int duration = 1;

    @Override
    public Class<ActTrafficViewModel> getParentViewModelClass() {
        return ActTrafficViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_traffic_fragment;
    }

    @Override
    public Class<TrafficSettingViewModel> getViewModelClass() {
        return TrafficSettingViewModel.class;
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // With no arguments, or no "duration" key, duration keeps the value 1.
        if (arguments != null) {
            this.duration = arguments.getInt("duration", 1);
        }
        // Needed for the UiState live data to update the views. Tying it to the view lifecycle
        // stops updates once the view is destroyed.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        // Only 2 selects the day state; 1 and any other value, such as 3, fall back to the month
        // state.
        if (this.duration == 2) {
            getBinding().setUiState(getActivityViewModel().getDayUiState());
        } else {
            getBinding().setUiState(getActivityViewModel().getMonthUiState());
        }
    }
}
