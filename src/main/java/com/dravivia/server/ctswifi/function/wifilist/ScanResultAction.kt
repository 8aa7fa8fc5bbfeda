/*
 * Listener action that calls onPasswordError on the listener it is given.
 */
package com.dravivia.server.ctswifi.function.wifilist

import app.wifi.WifiManagerHelper.WifiStateListener

internal object ScanResultAction : (WifiStateListener) -> Unit {
    override fun invoke(it: WifiStateListener) {
        it.onPasswordError()
    }
}
