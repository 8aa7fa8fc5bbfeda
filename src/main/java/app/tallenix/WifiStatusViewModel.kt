/*
 * Exposes a LiveData flag that is set to true when the device is not on Wi-Fi at construction or
 * when FreWifiManager later reports DISABLED or UNKNOWN. The model registers itself as a
 * FreWifiManager listener in init and removes itself in onCleared, so the singleton stops calling
 * it once it is cleared. A companion helper resolves the current network, returning a saved config
 * whose SSID matches the active connection, or else a WifiNetworkDetail built from that
 * connection's info.
 */
package app.tallenix

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import wifi.network.Config
import wifi.network.WifiNetworkDetail
import app.tallenix.WifiStateListener
import app.startup.ui.FragmentViewModel
import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.function.network.FreWIfiState
import com.dravivia.server.ctswifi.function.network.FreWifiManager

class WifiStatusViewModel : FragmentViewModel(), WifiStateListener {
    /**
     * Only ever receives true; it stays null until notifyConnected first runs.
     */
    val connected = MutableLiveData<Boolean>()

    init {
        val stateManager = FreWifiManager.getInstance()
        stateManager.addListener(this)

        val context = App.getInstance()
        var isConnect = false
        // Both branches report true only when the active network uses Wi-Fi. API 23 and later read
        // transport capabilities, while older releases read activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
            isConnect = networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        } else {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val info = connectivityManager.activeNetworkInfo
            isConnect = info != null && info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
        }
        if (!isConnect) notifyConnected()
    }

    override fun onWifiStateChanged(state: FreWIfiState?) {
        when (state) {
            FreWIfiState.DISABLED,
            FreWIfiState.UNKNOWN -> notifyConnected()
            else -> {}
        }
    }

    override fun onCleared() {
        super.onCleared()
        val stateManager = FreWifiManager.getInstance()
        // Mirrors addListener in init by editing the listeners collection directly; without it the
        // singleton would keep calling a cleared model.
        stateManager.listeners.remove(this)
    }

    fun notifyConnected() {
        // The guard skips re-posting once true is held. postValue hands the change to the main
        // thread, so this may be called from any thread.
        if (connected.value != true) connected.postValue(true)
    }

    companion object {
        @JvmStatic
        fun buildCurrentNetwork(): Config? {
            val manager = FreWifiManager.getInstance()
            val connectionInfo = manager.activeConnectionInfo
            val configs = manager.configs
            if (!configs.isEmpty()) {
                for (config in configs) {
                    // TextUtils.equals treats two nulls as equal, so with no connection info a
                    // config whose ssid is null would still be returned here.
                    if (TextUtils.equals(config.ssid, connectionInfo?.ssid)) {
                        return config
                    }
                }
            }
            // A detail is built only when no scanned config matched and connection info exists;
            // otherwise null is returned.
            return if (connectionInfo == null) null else {
                val detail = WifiNetworkDetail()
                detail.ssid = connectionInfo.ssid
                detail.displayName = detail.ssid
                detail.connected = true
                val ip = connectionInfo.ipAddress
                detail.ipAddress = String.format("%d.%d.%d.%d", ip and 0xff, ip shr 8 and 0xff, ip shr 16 and 0xff, ip shr 24 and 0xff)
                detail
            }
        }
    }
}
