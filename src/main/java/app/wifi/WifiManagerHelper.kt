package app.wifi

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.SupplicantState
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.function.wifilist.WifiConnectHelper
import common.util.ResultUtils
import app.tracker.util.DebugLog

/**
 * The receiver is registered on first access to this object and is never unregistered here, so
 * listeners get broadcasts for the life of the process.
 */
object WifiManagerHelper {
    val app: App = ResultUtils.getApp(this)
    var wifiManager: WifiManager? = null
    /**
     * Set only by connectNetwork and kept until the next call. It is reported on scan results and
     * forgotten on an authentication error.
     */
    var pendingSsid: String? = null
    /**
     * notifyListeners iterates this list directly, so listeners must not add or remove themselves
     * inside a callback.
     */
    val listeners: MutableList<WifiStateListener> = ArrayList()

    init {
        wifiManager = app.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val filter = IntentFilter().apply {
            priority = Int.MAX_VALUE
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
        }
        app.registerReceiver(WifiStateReceiver(), filter)
    }

    fun connectNetwork(ssid: String, capabilities: String?, password: String?) {
        // Stored before connecting so an authentication failure broadcast can be mapped back to
        // this SSID.
        pendingSsid = ssid
        try {
            // A saved configuration is reused if one exists. Otherwise a new one is built from the
            // password and the cipher type taken from capabilities.
            var config: WifiConfiguration? = WifiConnectHelper.findConfiguredNetwork(ssid, app)
            if (config == null) {
                config = WifiConnectHelper.createConfiguration(ssid, password, WifiConnectHelper.getCipherType(capabilities))
                WifiConnectHelper.connectToNetwork(config, app)
            } else {
                WifiConnectHelper.connectToNetwork(config, app)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    @SuppressLint("MissingPermission")
    fun forgetNetwork(ssid: String) {
        try {
            val configs = wifiManager?.configuredNetworks
            if (configs == null) {
                return
            } else {
                for (config in configs) {
                    // Only the first matching saved network is removed. Quotes around the SSID are
                    // ignored when comparing.
                    if (isSameSsid(config.SSID, ssid)) {
                        wifiManager!!.removeNetwork(config.networkId)
                        wifiManager!!.saveConfiguration()
                        return
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    /**
     * "\"Home\"" becomes "Home", UNKNOWN_SSID becomes "未知", and null or "" are returned unchanged.
     * A lone "\"" makes substring(1, 0) throw, so the input is returned.
     */
    fun normalizeSsid(input: String?): String? {
        try {
            if (input == null || input.isEmpty()) {
                return input
            } else if (input == WifiManager.UNKNOWN_SSID) {
                return "未知"
            } else if (input.startsWith("\"") && input.endsWith("\"")) {
                return input.substring(1, input.length - 1)
            } else {
                return input
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            return input
        }
    }

    fun getConnectionInfo(): WifiInfo? {
        val info = wifiManager?.connectionInfo
        // A disconnected supplicant or an IP of 0 counts as no connection and returns null.
        return if (info == null || info.supplicantState == SupplicantState.DISCONNECTED || info.ipAddress == 0) {
            null
        } else {
            info
        }
    }

    /**
     * Tries the property first, then reflection, then the downstream bandwidth of the active
     * network. For example, 150000 kbps becomes 150 by integer division. Returns null if every
     * step fails.
     */
    fun getRxLinkSpeed(info: WifiInfo): Int? {
        return try {
            info.rxLinkSpeedMbps
        } catch (t: Throwable) {
            t.printStackTrace()
            try {
                val method = info.javaClass.getDeclaredMethod("getRxLinkSpeedMbps")
                method.isAccessible = true
                when (val v = method.invoke(info)) {
                    is Int -> v
                    else -> null
                }
            } catch (t2: Throwable) {
                t2.printStackTrace()
                try {
                    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    cm?.let {
                        val network = it.activeNetwork
                        val caps = it.getNetworkCapabilities(network)
                        if (caps != null) {
                            caps.linkDownstreamBandwidthKbps / 1000
                        } else null
                    }
                } catch (t3: Throwable) {
                    t3.printStackTrace()
                    null
                }
            }
        }
    }

    /**
     * Uses the same fallback chain as getRxLinkSpeed, but with upstream bandwidth.
     */
    fun getTxLinkSpeed(info: WifiInfo): Int? {
        return try {
            info.txLinkSpeedMbps
        } catch (t: Throwable) {
            t.printStackTrace()
            try {
                val method = info.javaClass.getDeclaredMethod("getTxLinkSpeedMbps")
                method.isAccessible = true
                when (val v = method.invoke(info)) {
                    is Int -> v
                    else -> null
                }
            } catch (t2: Throwable) {
                t2.printStackTrace()
                try {
                    val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                    cm?.let {
                        val network = it.activeNetwork
                        val caps = it.getNetworkCapabilities(network)
                        if (caps != null) {
                            caps.linkUpstreamBandwidthKbps / 1000
                        } else null
                    }
                } catch (t3: Throwable) {
                    t3.printStackTrace()
                    null
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun isSavedNetwork(ssid: String?): Boolean {
        try {
            // A null or empty SSID is never treated as saved.
            if (ssid.isNullOrEmpty()) {
                return false
            } else {
                val configs = wifiManager?.configuredNetworks
                if (configs == null) {
                    return false
                } else {
                    for (config in configs) {
                        if (isSameSsid(config.SSID, ssid)) {
                            return true
                        }
                    }
                }
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            return false
        }
        return false
    }

    fun isWifiEnabled(): Boolean {
        return wifiManager?.isWifiEnabled ?: false
    }

    fun notifyListeners(action: WifiStateListener.() -> Unit) {
        for (l in listeners) {
            l.action()
        }
    }

    interface WifiStateListener {
        fun onWifiStateChanged(state: Int) {}
        fun onNetworkStateChanged(state: NetworkInfo.DetailedState, ssid: String?) {}
        fun onSsidChanged(ssid: String?) {}
        fun onPasswordError() {}
    }

    /**
     * Both sides are normalized, so a quoted saved SSID matches a plain one, and null equals null.
     */
    fun isSameSsid(a: String?, b: String?): Boolean {
        return normalizeSsid(a) == normalizeSsid(b)
    }

    class WifiStateReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            DebugLog.log("WifiReceiver::onReceive:${intent.action}")
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> {
                    val newState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)
                    notifyListeners { onWifiStateChanged(newState) }
                }
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    // A broadcast with no network info or no detailed state is dropped without
                    // notifying anyone.
                    val networkInfo = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO) ?: return
                    val detailedState = networkInfo.detailedState ?: return
                    var ssid = networkInfo.extraInfo
                    // Falls back to the SSID of the current connection, which may still be quoted.
                    if (TextUtils.isEmpty(ssid)) {
                        ssid = wifiManager?.connectionInfo?.ssid
                    }
                    notifyListeners { onNetworkStateChanged(detailedState, ssid) }
                }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    // Reports pendingSsid, not anything taken from the scan results.
                    notifyListeners { onSsidChanged(pendingSsid) }
                }
                WifiManager.SUPPLICANT_STATE_CHANGED_ACTION -> {
                    // -1 means there is no error extra. Only authentication errors are acted on.
                    val error = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, -1)
                    if (error == WifiManager.ERROR_AUTHENTICATING) {
                        // 密码错误时忘记对应网络
                        if (pendingSsid.isNullOrEmpty()) {
                            wifiManager?.connectionInfo?.run {
                                ssid?.run {
                                    forgetNetwork(this)
                                }
                            }
                            notifyListeners { onPasswordError() }
                        } else {
                            pendingSsid?.let {
                                forgetNetwork(it)
                            }
                            notifyListeners { onPasswordError() }
                        }
                    }
                }
                else -> {
                    // ignore
                }
            }
        }
    }
}
