package app.traffic.listeners

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import com.dravivia.server.ctswifi.App
import java.util.Calendar

/** Inputs of NetworkStatsManager.querySummaryForDevice for the traffic page. */
object TrafficStatsHelper {
    val appContext: Context
        get() = App.instance

    val networkStatsManager: NetworkStatsManager?
        get() = appContext.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager?

    /**
     * The subscriber id for mobile queries; null for other types, or when the system withholds it
     * (newer releases give it to privileged apps only), which queries all mobile networks.
     */
    @SuppressLint("MissingPermission", "HardwareIds")
    fun subscriberId(context: Context, networkType: Int): String? {
        if (networkType != ConnectivityManager.TYPE_MOBILE) return null
        return try {
            (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).subscriberId
        } catch (e: Exception) {
            null
        }
    }

    /** Midnight of the first day of the current month, in ms. */
    fun monthStartTime(): Long = startOfToday().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    /** Midnight of today, in ms. */
    fun dayStartTime(): Long = startOfToday().timeInMillis

    private fun startOfToday(): Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
}
