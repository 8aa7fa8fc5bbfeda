package com.dravivia.server.ctswifi.function.wifilist

import app.shared.core.main.function.wifilist.FreWifiManagerHelper
import app.shared.core.main.function.wifilist.FreWifiManagerHelper.WifiStateListener

internal object PasswordErrorPendingSsidAction : (WifiStateListener) -> Unit {
    override fun invoke(it: WifiStateListener) {
        // Reports the pending SSID, read again for every listener called.
        it.onSsidChanged(FreWifiManagerHelper.pendingSsid)
    }
}
