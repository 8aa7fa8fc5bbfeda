/*
 * Records the current time as the last battery check, under the same "battery" preferences file
 * and "time" key that RecentCheckHelper.isRecentlyChecked reads. The emitted value is ignored.
 */
package battery.saving;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity;

public final class SaveCheckTimeObserver implements Observer {
    public final FreBatteryOptActivity activity;

    public SaveCheckTimeObserver(FreBatteryOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object t) {
        Context context = this.activity;
        // remember when the battery check last ran
        SharedPreferences sharedPreferences = context.getSharedPreferences("battery", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("time", System.currentTimeMillis());
        // commit() writes to disk before returning and reports success, which is ignored here;
        // from then on isRecentlyChecked returns true for 30 minutes.
        editor.commit();
    }
}
