package app.traffic.listeners;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.SPUtils;

public final class TrafficWarnSettings {

    public static final MutableLiveData<Long> warnSettingLiveData = new MutableLiveData<>();

    public static int getWarnUnit() {
        SPUtils appPrefs = SPUtils.getInstance();
        // Returns unit 1 when nothing has been stored.
        return appPrefs.getInt("TRAFFIC_WARN_SETTING_UNIT", 1);
    }

    public static long getWarnThreshold() {
        SPUtils appPrefs = SPUtils.getInstance();
        // Returns -1 when no threshold has been stored.
        return appPrefs.getLong("traffic_warn_setting", -1L);
    }
}
