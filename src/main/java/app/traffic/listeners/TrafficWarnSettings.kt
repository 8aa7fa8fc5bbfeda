package app.traffic.listeners

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils

object TrafficWarnSettings {

    @JvmField
    val warnSettingChanged = MutableLiveData<Long>()

    val warnUnit: Int
        // Returns unit 1 when nothing has been stored.
        get() = SPUtils.getInstance().getInt("TRAFFIC_WARN_SETTING_UNIT", 1)

    val warnThreshold: Long
        // Returns -1 when no threshold has been stored.
        get() = SPUtils.getInstance().getLong("traffic_warn_setting", -1L)
}
