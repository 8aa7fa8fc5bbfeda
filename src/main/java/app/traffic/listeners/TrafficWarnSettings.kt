package app.traffic.listeners

import androidx.lifecycle.MutableLiveData
import com.support.prefs.store.AppPrefs

object TrafficWarnSettings {

    @JvmField
    val warnSettingChanged = MutableLiveData<Long>()

    // Read from the store the setting screen writes to.
    val warnUnit: Int
        // Returns unit 1 when nothing has been stored.
        get() = AppPrefs.getInstance().preferences.getInt("TRAFFIC_WARN_SETTING_UNIT", 1)

    val warnThreshold: Long
        // Returns -1 when no threshold has been stored.
        get() = AppPrefs.getInstance().getLong("traffic_warn_setting", -1L)
}
