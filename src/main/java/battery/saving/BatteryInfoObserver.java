/*
 * Turns the first battery reading into display data for the activity-scoped BatteryOptViewModel.
 * It builds label and value rows for the info list, posts the charge level and posts a
 * delay-minutes message. ResultListObserver, BatteryLevelObserver and StatusTextObserver in this
 * package consume those values.
 */
package battery.saving;

import androidx.lifecycle.Observer;

import app.library.device.battery.BatteryData;
import app.livedata.event.SingleLiveEvent;
import app.startup.ui.BaseChildFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

import app.tracker.util.DebugLog;

public final class BatteryInfoObserver implements Observer {
    public final BatterySavingScanFragment owner;

    public BatteryInfoObserver(BatterySavingScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        BaseChildFragment owner = this.owner;
        BatteryData.BatteryInfo it = (BatteryData.BatteryInfo) t;
        BatteryOptViewModel viewModel = (BatteryOptViewModel) owner.getActivityViewModel();
        // The view model is shared at activity scope and infoLoaded is not reset here, so only the
        // first BatteryInfo is converted and later readings are dropped.
        if (!viewModel.infoLoaded) {
            viewModel.infoLoaded = true;
            DebugLog.log("info::" + it);
            List<Pair<String, String>> items = new ArrayList<>();
            items.add(new Pair<>("预计续航", new BigDecimal(it.estimatedMinutes / 60).setScale(1, 0) + "小时"));
            items.add(new Pair<>("电池容量", new StringBuilder().append((int) it.capacity).append("mAh").toString()));
            items.add(new Pair<>("剩余电量", new StringBuilder().append((int) it.remainingCharge).append("mAh").toString()));
            items.add(new Pair<>("电池温度", it.temperature + "℃"));
            // Divides by 1000 and rounds to one decimal, half up, so 3865 becomes 3.865, then 3.9,
            // shown as "3.9V".
            items.add(new Pair<>("电池电压", new BigDecimal(Double.toString(it.voltage / 1000.0)).setScale(1, RoundingMode.HALF_UP).doubleValue() + "V"));
            String technology = it.technology;
            // A null technology is shown with the fallback label instead.
            items.add(new Pair<>("电池技术", (technology != null) ? technology : "未知"));
            viewModel.infoItems.postValue(items);
            viewModel.batteryLevel.postValue(Integer.valueOf(it.level));
            SingleLiveEvent<String> delayText = viewModel.delayText;
            StringBuilder stringBuilder = new StringBuilder();
            // The minutes figure is level * 12 / 100 in integer arithmetic, so level 85 gives 1020
            // / 100 = 10, and any level below 9 gives 0.
            delayText.postValue(stringBuilder.append("点击延迟续航").append(it.level * 12 / 100).append("分钟").toString());
        }
    }
}
