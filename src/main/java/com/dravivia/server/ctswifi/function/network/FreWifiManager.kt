/*
 * A process-wide singleton, created lazily on the first read of instance or getInstance() with the
 * App.getInstance() context. It hides the current connection when the supplicant is disconnected
 * and turns Wi-Fi on.
 */
package com.dravivia.server.ctswifi.function.network

import android.content.Context
import android.content.Intent
import android.net.wifi.SupplicantState
import android.net.wifi.WifiInfo
import android.os.Build
import android.provider.Settings
import com.dravivia.server.ctswifi.App

class FreWifiManager private constructor(context: Context) : WifiStateManager(context) {
    companion object {

        private val wifiManager = lazy { FreWifiManager(App.getInstance()) }

        @get:JvmName("instance")
        val instance: FreWifiManager by wifiManager

        @JvmStatic
        fun getInstance(): FreWifiManager = instance
    }

    val activeConnectionInfo: WifiInfo?
        get() = systemWifiManager.connectionInfo?.let {
            // Gives null when the system returns no info and when the state is DISCONNECTED. Any
            // other state returns the info, including states in the middle of associating.
            if (it.supplicantState == SupplicantState.DISCONNECTED) {
                null
            } else {
                it
            }
        }
    override val isWifiEnabled get() = systemWifiManager.isWifiEnabled

    override fun enableWifi() {
        // Only acts when Wi-Fi is off. From Android 10 apps can't switch it, so the Wi-Fi panel opens.
        if (!systemWifiManager.isWifiEnabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // FLAG_ACTIVITY_NEW_TASK is required because this starts an activity from the
                // application context rather than from an activity.
                App.getInstance().startActivity(Intent(Settings.Panel.ACTION_WIFI).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } else {
                systemWifiManager.isWifiEnabled = true
            }
        }
    }
}
