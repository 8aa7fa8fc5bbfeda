/*
 * Registers one receiver on the application context when constructed and turns three system
 * broadcasts into shared state. Wi-Fi radio and connection changes become FreWIfiState values
 * passed to each listener in listeners, while scan-complete broadcasts replace networks. configs
 * does not read networks: it queries the WifiManager's scan results and connection info afresh on
 * every access. Subclasses supply isWifiEnabled and enableWifi.
 */
package com.dravivia.server.ctswifi.function.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import app.tallenix.WifiStateListener
import java.util.concurrent.CopyOnWriteArrayList
import wifi.network.Config

/**
 * Follows the Wi-Fi state through the system broadcasts and tells the registered listeners; keeps
 * the latest scan results for the pages that count nearby networks.
 */
abstract class WifiStateManager(context: Context) {

    @JvmField
    val systemWifiManager: WifiManager =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * A copy-on-write list lets notifyState iterate over a snapshot while listeners are added from
     * another thread, without a ConcurrentModificationException.
     */
    @JvmField
    val listeners = CopyOnWriteArrayList<WifiStateListener>()

    /** Networks of the latest scan; empty until a scan result arrives or without location access. */
    @JvmField
    @Volatile
    var networks: List<ScanResult> = emptyList()

    abstract val isWifiEnabled: Boolean

    abstract fun enableWifi()

    /** Networks of the latest scan, SSIDs quoted as the connection info gives them; empty without location access. */
    val configs: List<Config>
        get() = try {
            val info = systemWifiManager.connectionInfo
            systemWifiManager.scanResults.orEmpty().map {
                Config().apply {
                    ssid = "\"${it.SSID}\""
                    bssid = it.BSSID
                    displayName = it.SSID
                    level = it.level
                    // WifiInfo reports the current SSID in double quotes, hence the quoting above:
                    // a scan entry Home becomes "Home" and matches a connection to Home. With no
                    // connection info, connected is false.
                    connected = ssid == info?.ssid
                }
            }
        } catch (e: SecurityException) {
            emptyList()
        }

    fun addListener(listener: WifiStateListener) {
        // The contains check keeps a listener from being registered twice, so it is told of each
        // state once.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.WIFI_STATE_CHANGED_ACTION -> notifyState(
                    when (intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN)) {
                        WifiManager.WIFI_STATE_ENABLING -> FreWIfiState.ENABLING
                        WifiManager.WIFI_STATE_ENABLED -> FreWIfiState.ENABLED
                        WifiManager.WIFI_STATE_DISABLING -> FreWIfiState.DISABLING
                        WifiManager.WIFI_STATE_DISABLED -> FreWIfiState.DISABLED
                        else -> FreWIfiState.UNKNOWN
                    }
                )
                WifiManager.NETWORK_STATE_CHANGED_ACTION -> {
                    val info = intent.getParcelableExtra<NetworkInfo>(WifiManager.EXTRA_NETWORK_INFO)
                    // Connection changes reuse the radio states: connected reports ENABLED, and
                    // anything else, a missing extra included, reports DISABLED.
                    notifyState(if (info?.isConnected == true) FreWIfiState.ENABLED else FreWIfiState.DISABLED)
                }
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> networks = try {
                    systemWifiManager.scanResults.orEmpty()
                } catch (e: SecurityException) {
                    emptyList()
                }
            }
        }
    }

    /**
     * Initializers and init blocks run in declaration order, so receiver above is already built
     * when it is registered here; moving this block above it would register a null receiver.
     */
    init {
        val filter = IntentFilter().apply {
            addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
            addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        }
        context.applicationContext.registerReceiver(receiver, filter)
    }

    private fun notifyState(state: FreWIfiState) {
        listeners.forEach { it.onWifiStateChanged(state) }
    }
}
