package app.client.core.module.feature.traffic

import android.app.Application
import com.dravivia.server.ctswifi.App

/** Application whose usage-access grant the traffic page checks. */
object UsageStatsHelper {
    val application: Application
        get() = App.instance
}
