/*
 * Listener action that passes the helper's pendingSsid, as it is at each invocation, to
 * onSsidChanged.
 */
package com.dravivia.server.ctswifi.function.wifilist

import app.wifi.WifiManagerHelper as FreWifiManagerHelper
import app.wifi.WifiManagerHelper.WifiStateListener

internal object PasswordErrorPendingSsidAction : (WifiStateListener) -> Unit {
    override fun invoke(it: WifiStateListener) {
        it.onSsidChanged(FreWifiManagerHelper.pendingSsid)
    }
}
