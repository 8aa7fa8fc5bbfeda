/*
 * Robolectric test of the battery saving figures: it sends a battery state, lets
 * BatteryInfoObserver fill a BatteryOptViewModel through a scan fragment, then checks the info
 * rows and the delay text. A second, non-sticky battery change must not alter what the page
 * already built.
 */
package battery.saving;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import app.library.clean.scan.DuplicateScanner;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The battery figures' rules: an unknown technology, and one build per page. */
@RunWith(RobolectricTestRunner.class)
public class BatteryFiguresTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds the figures from one battery state: level out of 100, 305 tenths of a degree (30.5
     * °C), 3850 mV, and the given technology, which may be null.
     */
    private BatteryOptViewModel observeBattery(int level, String technology) {
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 305).putExtra(BatteryManager.EXTRA_VOLTAGE, 3850)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, technology));
        BatterySavingScanFragment fragment = new BatterySavingScanFragment();
        // The fragment is never attached to an activity, so its view model is assigned directly
        // for the observer to write into.
        fragment.activityViewModel = new BatteryOptViewModel();
        new DuplicateScanner(app).resultLiveData.observeForever(new BatteryInfoObserver(fragment));
        // Runs the main looper until idle so the observer's results are in the view model before
        // it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.activityViewModel;
    }

    @Test
    public void unknownTechnologyAndOneBuildPerPage() {
        BatteryOptViewModel vm = observeBattery(100, null);
        // A null technology must give the unknown entry rather than a null value.
        assertTrue(vm.infoItems.getValue().contains(new Pair<>("电池技术", "未知")));
        assertEquals("点击延迟续航12分钟", vm.delayText.getValue());
        // A later battery change does not rebuild what the page shows.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 10));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("点击延迟续航12分钟", vm.delayText.getValue());
    }
}
