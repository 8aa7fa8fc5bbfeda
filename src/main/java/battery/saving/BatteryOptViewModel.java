/*
 * Activity-scoped state shared by the scan fragment, its click listeners and its observers. Its
 * SingleLiveEvent fields carry user clicks (scan, optimize, clean) and the battery data that
 * BatteryInfoObserver posts.
 */
package battery.saving;

import app.livedata.event.SingleLiveEvent;

import app.startup.ui.FragmentViewModel;

import java.util.List;

import kotlin.Pair;

public final class BatteryOptViewModel extends FragmentViewModel {
    // set once the battery info has been turned into list items
    public boolean infoLoaded;
    public final SingleLiveEvent<Boolean> scanClickEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> cleanEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> optimizeClickEvent = new SingleLiveEvent<>();
    /**
     * Rows of label and value text built by BatteryInfoObserver and shown by ResultListObserver.
     */
    public final SingleLiveEvent<List<Pair<String, String>>> infoItems = new SingleLiveEvent<>();
    public final SingleLiveEvent<Integer> batteryLevel = new SingleLiveEvent<>();
    public final SingleLiveEvent<String> delayText = new SingleLiveEvent<>();
}
