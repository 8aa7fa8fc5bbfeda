package app.library.device.battery;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Battery figures from an ACTION_BATTERY_CHANGED intent and BatteryManager.
 */
public final class BatteryData {
    /** Used when the current draw is unknown: a full battery is taken to last this long. */
    private static final double FULL_BATTERY_MINUTES = 10 * 60;

    private BatteryData() {
    }

    public static final class BatteryInfo {
        /** Minutes left at the current draw. */
        public double estimatedMinutes;
        /** Design capacity in mAh. */
        public double capacity;
        /** Charge left in mAh. */
        public double remainingCharge;
        /** Degrees Celsius. */
        public float temperature;
        /** Millivolts. */
        public int voltage;
        public String technology;
        /** Percent, 0 to 100. */
        public int level;

        @Override
        public String toString() {
            return "BatteryInfo{level=" + level + ", capacity=" + capacity + ", remaining=" + remainingCharge
                    + ", minutes=" + estimatedMinutes + ", temperature=" + temperature + ", voltage=" + voltage
                    + ", technology=" + technology + "}";
        }
    }

    /** Reads the figures; intent is the sticky battery broadcast. */
    public static BatteryInfo read(Context context, Intent intent) {
        BatteryInfo info = new BatteryInfo();
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        info.level = level < 0 || scale <= 0 ? 0 : level * 100 / scale;
        info.temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        info.voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        info.technology = intent.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // The charge counter is in µAh; both it and the current may be unsupported (0 or MIN_VALUE).
        int counter = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        info.capacity = designCapacity(context);
        if (counter > 0) {
            info.remainingCharge = counter / 1000.0;
            if (info.capacity <= 0 && info.level > 0) {
                info.capacity = info.remainingCharge * 100 / info.level;
            }
        } else {
            info.remainingCharge = info.capacity * info.level / 100;
        }
        int current = manager == null ? 0 : manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        double drawMa = Math.abs(current) / 1000.0;
        info.estimatedMinutes = current != Integer.MIN_VALUE && drawMa > 0 && info.remainingCharge > 0
                ? info.remainingCharge / drawMa * 60
                : FULL_BATTERY_MINUTES * info.level / 100;
        return info;
    }

    /** The design capacity in mAh from the framework's power profile, or 0 when unavailable. */
    private static double designCapacity(Context context) {
        try {
            Class<?> profile = Class.forName("com.android.internal.os.PowerProfile");
            Object instance = profile.getConstructor(Context.class).newInstance(context);
            return (double) profile.getMethod("getBatteryCapacity").invoke(instance);
        } catch (Exception e) {
            return 0;
        }
    }
}
