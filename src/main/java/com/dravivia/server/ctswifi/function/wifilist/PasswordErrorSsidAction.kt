/*
 * Listener action that reports the SSID of the current connection, or null when wifiManager or its
 * connectionInfo is null.
 */
package com.dravivia.server.ctswifi.function.wifilist

import app.wifi.WifiManagerHelper as FreWifiManagerHelper
import app.wifi.WifiManagerHelper.WifiStateListener

internal object PasswordErrorSsidAction : (WifiStateListener) -> Unit {
    override fun invoke(it: WifiStateListener) {
        val wifiInfo = FreWifiManagerHelper.wifiManager?.connectionInfo
        it.onSsidChanged(wifiInfo?.ssid)
    }
}
