package app.library.clean.scan;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.lifecycle.LiveData;

import com.dravivia.server.ctswifi.App;

import app.library.device.battery.BatteryData;

/**
 * Shared battery scan: resultLiveData delivers the battery figures while it has active
 * observers, once from the sticky ACTION_BATTERY_CHANGED broadcast and then on each change.
 */
public final class DuplicateScanner {
    public static final Object lock = new Object();
    public static DuplicateScanner instance;

    public final LiveData<BatteryData.BatteryInfo> resultLiveData;

    /** context may be null: the application context is used then. */
    public DuplicateScanner(Context context) {
        Context appContext = (context != null ? context : App.getAppContext()).getApplicationContext();
        resultLiveData = new LiveData<BatteryData.BatteryInfo>() {
            private final BroadcastReceiver receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    setValue(BatteryData.read(appContext, intent));
                }
            };

            @Override
            protected void onActive() {
                Intent sticky = appContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (sticky != null) {
                    setValue(BatteryData.read(appContext, sticky));
                }
            }

            @Override
            protected void onInactive() {
                appContext.unregisterReceiver(receiver);
            }
        };
    }
}
