/*
 * Listener action that forwards the Wi-Fi state integer captured at construction to
 * onWifiStateChanged.
 */
package com.dravivia.server.ctswifi.function.wifilist

import app.wifi.WifiManagerHelper.WifiStateListener

internal class WifiStateChangedAction(private val state:Int) : (WifiStateListener) -> Unit {
    override fun invoke(it: WifiStateListener) {
        it.onWifiStateChanged(state)
    }
}
