/*
 * Drives a stepwise reveal of Wi-Fi details. Each message with what 1 carries a step count in
 * arg1, rebuilds four rows (hotspot, link rate, IP and the wlan0 value) whose states follow from
 * that count, publishes them, then reschedules itself with arg1 + 1 until the count passes 4 and
 * sets connectedLiveData. A message with what 2 only starts the view model's progress. Because
 * LiveData values are set directly, this callback must run on the main thread.
 */
package wifi.evaluation.ui

import android.content.Context
import android.net.wifi.WifiManager
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import wifi.network.Config
import wifi.evaluation.model.EvaluationItem
import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.function.tallenix.model.EvaluationCommonState
import com.zenralix.matrix.SystemInfo
import common.util.ResultUtils

class EvaluationHandlerCallback(val mViewModel: WifiInfoViewModel) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1) {
            val count = msg.arg1
            val application = App.getInstance()
            val network: Config? = mViewModel.currentNetwork
            // Without a current network the chain ends: no rows are published and no follow-up
            // message is sent.
            if (network == null) return false
            val items: MutableList<EvaluationItem> = ArrayList()
            val state: EvaluationCommonState
            // The hotspot row has no idle phase. It is loading at count 0 and complete from 1 on;
            // its name stays blank until then, with a fixed placeholder when displayName is empty.
            state = if (count >= 1) EvaluationCommonState.COMPLETE else EvaluationCommonState.LOADING
            items.add(EvaluationItem(state, application.getString(R.string.network_wifi_hotspot,
                if (count < 1) "" else if (TextUtils.isEmpty(network.displayName)) "无" else network.displayName)))
            val wifiManager = application.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            // Row n is complete once count reaches n, loading one step before that, idle otherwise
            val rateState = if (count >= 2) EvaluationCommonState.COMPLETE else if (count + 1 >= 2) EvaluationCommonState.LOADING else EvaluationCommonState.NORMAL
            // Each value appears only once its step is reached and the system connection has the
            // same SSID and a nonzero IP; otherwise the row text stays blank. A negative linkSpeed
            // shows as 0. At count 1, for example, this row is loading and the IP and wlan0 rows
            // are idle.
            items.add(EvaluationItem(rateState,
                application.getString(R.string.network_wifi_rate,
                    if (network.isConnected && wifiInfo != null && network.ssid == wifiInfo.ssid && wifiInfo.ipAddress != 0 && !(count < 2)) Math.max(wifiInfo.linkSpeed, 0).toString() + "Mbps" else ""
                )
            ))
            val ipState = if (count >= 3) EvaluationCommonState.COMPLETE else if (count + 1 >= 3) EvaluationCommonState.LOADING else EvaluationCommonState.NORMAL
            items.add(EvaluationItem(ipState,
                application.getString(R.string.network_wifi_ip,
                    if (network.isConnected && wifiInfo != null && network.ssid == wifiInfo.ssid && wifiInfo.ipAddress != 0 && !(count < 3)) ResultUtils.formatIp(wifiInfo.ipAddress) else ""
                )
            ))
            val macState = if (count >= 4) EvaluationCommonState.COMPLETE else if (count + 1 >= 4) EvaluationCommonState.LOADING else EvaluationCommonState.NORMAL
            items.add(EvaluationItem(macState,
                application.getString(R.string.network_ip,
                    if (network.isConnected && wifiInfo != null && network.ssid == wifiInfo.ssid && wifiInfo.ipAddress != 0 && !(count < 4)) SystemInfo.g("wlan0") else ""
                )
            ))
            mViewModel.itemsLiveData.value = items
            // Counts 0 to 3 wait 2000 ms and count 4 waits 1000 ms. Count 5 then publishes all
            // rows complete and sets connected, about 9 s after a chain started at 0.
            if (count > 4) {
                mViewModel.connectedLiveData.value = true
            } else {
                val newMsg = mViewModel.handler.obtainMessage()
                newMsg.what = 1
                newMsg.arg1 = count + 1
                mViewModel.handler.sendMessageDelayed(newMsg, if (count < 4) 2000L else 1000L)
            }
        } else if (msg.what == 2) {
            mViewModel.startProgress()
        }
        // Returning false lets the Handler also run its own handleMessage for every message.
        return false
    }


}
