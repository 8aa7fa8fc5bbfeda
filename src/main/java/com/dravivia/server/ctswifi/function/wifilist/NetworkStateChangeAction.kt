/*
 * Listener action that reports a detailed network state and an SSID; the SSID is read from the
 * shared Ref when invoked, not at construction.
 */
package com.dravivia.server.ctswifi.function.wifilist

import android.net.NetworkInfo
import app.wifi.WifiManagerHelper.WifiStateListener
import kotlin.jvm.internal.Ref

internal class NetworkStateChangeAction(
    private val state: NetworkInfo.DetailedState,
    private val ssid: Ref.ObjectRef<String>
) : (WifiStateListener) -> Unit {
    override fun invoke(it: WifiStateListener) {
        it.onNetworkStateChanged(state, ssid.element)
    }
}
