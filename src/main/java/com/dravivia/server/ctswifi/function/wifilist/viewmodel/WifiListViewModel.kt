/*
 * Builds the Wi-Fi list screen's state from WifiManagerHelper scan results and connection info,
 * and publishes it through LiveData that the view observes. The view model registers itself as a
 * WifiManagerHelper listener when created and unregisters in onCleared. Every callback adjusts the
 * connecting or wrong-password markers and then calls load. load runs on the IO dispatcher, turns
 * scan results plus the current connection into WifiListItemModel entries, moves the connected or
 * connecting entry to the front and posts the list. The derived LiveData turn that list into View
 * visibility flags, and passwords are copied between two SPUtils key prefixes once a network is
 * the current connection.
 */
package com.dravivia.server.ctswifi.function.wifilist.viewmodel

import android.net.NetworkInfo
import android.util.Log
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.SPUtils
import com.common.util.ext.asKey
import com.common.util.ext.getAppContext
import app.startup.ui.FragmentViewModel
import app.wifi.WifiManagerHelper
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections

/**
 * Key prefix for the password as the user typed it; load reads it and copies it to the success key
 * when that SSID is the current connection.
 */
private const val WIFI_INPUT_PWD_PREFIX = "WIFI_INPUT_PWD_"

/**
 * Key prefix for the password saved after a connection; onSsidChanged writes null under it for the
 * affected SSID.
 */
private const val WIFI_SUCCESS_PWD_PREFIX = "WIFI_SUCCESS_PWD_"

class WifiListViewModel : FragmentViewModel(), WifiManagerHelper.WifiStateListener {

    @JvmField val wifiList = MutableLiveData<List<WifiListItemModel>>()

    /**
     * load posts View.GONE here on each of its three exits: Wi-Fi off, no scan results and a
     * finished build.
     */
    @JvmField val loadingVisibility = MutableLiveData<Int>()

    @JvmField val scanTimestamp = MutableLiveData<Long>()
    /**
     * Pixel width of the loading bar, posted only when load runs with isFirstLoad; it grows by one
     * share per scan result and ends at full screen width.
     */
    @JvmField val progressWidth = MutableLiveData<Int>()
    /**
     * Holds normalized SSIDs marked as failing; it is synchronized because load reads and changes
     * it on an IO thread while the listener callbacks add to it.
     */
    private val wrongPwdSsids =
        Collections.synchronizedList(mutableListOf<String?>())

    @JvmField val noWifiVisibility = wifiList.map { value ->
        if (value.isNullOrEmpty()) {
            return@map View.VISIBLE
        }
        return@map View.GONE
    }
    /**
     * The progress bar shows only when the list has exactly one entry; a null, empty or longer
     * list gives View.GONE.
     */
    @JvmField val progressVisibility = wifiList.map { value ->
        if (value?.size == 1) {
            return@map View.VISIBLE
        }
        return@map View.GONE
    }
    @JvmField val listVisibility = wifiList.map { value ->
        if (value.isNullOrEmpty()) {
            return@map View.GONE
        }
        return@map View.VISIBLE
    }


    /**
     * The contains check keeps this instance from being added twice to the shared listener list;
     * onCleared removes it again.
     */
    init {
        val listeners = WifiManagerHelper.listeners
        if (!listeners.contains(this)) {
            listeners.add(this)
        }
    }

    /**
     * Normalized SSID last reported as CONNECTING, or null; load gives the matching scan result
     * the connecting state.
     */
    private var connectingSsid: String? = null
    /**
     * Marks the SSID as a wrong-password network, clears its saved success password and reloads,
     * so load shows it with WIFI_STATE_ERR unless it is connecting or connected.
     */
    override fun onSsidChanged(ssid: String?) {
        log("pwdError:${ssid}")
        val normalizeSsid = WifiManagerHelper.normalizeSsid(ssid)
        if (!wrongPwdSsids.contains(normalizeSsid)) {
            wrongPwdSsids.add(normalizeSsid)
        }
        // A null or empty ssid skips the preference write, while the marker list above still gets
        // whatever normalizeSsid returned.
        if (!ssid.isNullOrEmpty()) {
            WifiManagerHelper.normalizeSsid(ssid)?.let {
                SPUtils.getInstance().put("$WIFI_SUCCESS_PWD_PREFIX${it.asKey()}", null as String?)
            }
        }
        // Clears the connecting marker so this SSID is not shown as connecting on the reload.
        connectingSsid = null
        load()
    }

    override fun onPasswordError() {
        log("scanResultChanged")
        load()
    }

    override fun onNetworkStateChanged(state: NetworkInfo.DetailedState, ssid: String?) {
        log("networkStateChanged:${state}")
        // Only CONNECTING sets the marker, CONNECTED, DISCONNECTED and FAILED clear it, and any
        // other state leaves it as it was before the reload.
        when (state) {
            NetworkInfo.DetailedState.CONNECTING -> {
                connectingSsid = WifiManagerHelper.normalizeSsid(ssid)
            }
            NetworkInfo.DetailedState.CONNECTED,
            NetworkInfo.DetailedState.DISCONNECTED,
            NetworkInfo.DetailedState.FAILED -> {
                connectingSsid = null
            }
            else -> {

            }
        }
        load()
    }

    override fun onWifiStateChanged(wifiState: Int) {
        log("wifiStateChanged:${wifiState}")
        load()
    }

    override fun onCleared() {
        super.onCleared()
        WifiManagerHelper.listeners.remove(this)
    }

    private fun log(message: String) {
        Log.e("sss", message)
    }

    /**
     * Each call launches a new coroutine that rebuilds the whole list, so overlapping calls can
     * post in any order and the last post is what the view keeps.
     */
    fun load(isFirstLoad: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            val wifiListData = mutableListOf<WifiListItemModel>()
            // With Wi-Fi off, an empty list is posted, which shows the no-wifi view and hides the
            // list.
            if (!WifiManagerHelper.isWifiEnabled()) {
                loadingVisibility.postValue(View.GONE)
                wifiList.postValue(wifiListData)
                return@launch
            }
            // A failing scanResults read is printed and treated as no results, so the coroutine
            // goes on instead of ending.
            val scanResults = kotlin.runCatching {
                WifiManagerHelper.wifiManager?.scanResults ?: emptyList()
            }.getOrElse { throwable ->
                throwable.printStackTrace()
                emptyList()
            }
            val wifiListUse =
                scanResults.distinctBy { it.SSID }.toList().also {
                    log("scan results size:${it.size}")
                    if (it.isEmpty() || it.size == 1) {
                        WifiManagerHelper.wifiManager?.startScan()
                    }
                }
            val connectionInfo = WifiManagerHelper.getConnectionInfo()
            // With no scan results, the list holds only the current connection (connected, unknown
            // description). With no connection, it stays empty, which shows the no-wifi view.
            if (wifiListUse.isEmpty()) {
                connectionInfo?.let { connectionInfoLet ->
                    wifiListData.add(
                        WifiListItemModel(
                            sigLevel = connectionInfoLet.rssi,
                            isRemember = WifiManagerHelper.isSavedNetwork(connectionInfoLet.ssid),
                            ssid = WifiManagerHelper.normalizeSsid(connectionInfoLet.ssid).orEmpty(),
                            wifiName = connectionInfoLet.ssid,
                            encryption = "未知",
                            state = WifiListItemModel.WIFI_STATE_CONNECTED,
                            frequency = connectionInfoLet.frequency,
                            ip = connectionInfoLet.ipAddress,
                            rxLinkSpeedMbps = WifiManagerHelper.getRxLinkSpeed(connectionInfoLet),
                            txLinkSpeedMbps = WifiManagerHelper.getTxLinkSpeed(connectionInfoLet),
                            capabilities = null
                        )
                    )
                }
                wifiList.postValue(wifiListData)
                loadingVisibility.postValue(View.GONE)

                return@launch
            }
            var connectedWifi: WifiListItemModel? = null
            val widthPixels =
                this@WifiListViewModel.getAppContext().resources.displayMetrics.widthPixels
            // Each result adds an equal share of the screen width: for 1080 pixels and 4 results
            // the bar steps through 270, 540, 810 and 1080, while 7 results step by 154 and stop
            // at 1078.
            val perWidth =
                (widthPixels / wifiListUse.size)
            var loadingWidth = 0
            wifiListUse.forEach { result ->
                loadingWidth += perWidth
                if (isFirstLoad) {
                    progressWidth.postValue(loadingWidth)
                }
                var isCurrentConnected: Boolean = false
                var frequency: Int? = null
                var rxLinkSpeedMbps: Int? = null
                var txLinkSpeedMbps: Int? = null
                var ipAddress: Int? = null
                var state: Int
                // A result counts as connected only when its normalized SSID equals the
                // connection's; otherwise connecting comes before wrong-password, which comes
                // before the plain state.
                if (connectionInfo == null || WifiManagerHelper.normalizeSsid(connectionInfo.ssid) != WifiManagerHelper.normalizeSsid(
                        result.SSID
                    )
                ) {
                    state = if (WifiManagerHelper.normalizeSsid(result.SSID) == WifiManagerHelper.normalizeSsid(connectingSsid)) {
                        // the network being connected is also moved to the top of the list
                        isCurrentConnected = true
                        WifiListItemModel.WIFI_STATE_CONNECTING
                    } else {
                        if (wrongPwdSsids.contains(WifiManagerHelper.normalizeSsid(result.SSID))) {
                            WifiListItemModel.WIFI_STATE_ERR
                        } else {
                            WifiListItemModel.WIFI_STATE_NONE
                        }
                    }
                } else {
                    isCurrentConnected = true
                    state = WifiListItemModel.WIFI_STATE_CONNECTED
                    frequency = connectionInfo.frequency
                    ipAddress = connectionInfo.ipAddress
                    rxLinkSpeedMbps = WifiManagerHelper.getRxLinkSpeed(connectionInfo)
                    txLinkSpeedMbps = WifiManagerHelper.getTxLinkSpeed(connectionInfo)
                    // Being connected clears this SSID from the failure markers, and the typed
                    // password, null if none was stored, is then written under the success key.
                    wrongPwdSsids.remove(result.SSID)
                    //将成功后的密码进行更新
                    val inputPwd = WifiManagerHelper.normalizeSsid(result.SSID)?.let {
                        SPUtils.getInstance().getString("$WIFI_INPUT_PWD_PREFIX${it.asKey()}", null)
                    }
                    WifiManagerHelper.normalizeSsid(result.SSID)?.let {
                        SPUtils.getInstance().put("$WIFI_SUCCESS_PWD_PREFIX${it.asKey()}", inputPwd)
                    }
                }
                // The checks run in order, so capabilities holding both WPA2-PSK and WPA-PSK give
                // WPA/WPA2, "[WPA2-PSK-CCMP][ESS]" gives WPA2, and a string with none of the
                // listed tokens gives null.
                val description = if (result.capabilities.isNullOrEmpty()) {
                    null
                } else if (result.capabilities?.uppercase()?.contains("WPA2-PSK") == true
                    && result.capabilities?.uppercase()?.contains("WPA-PSK") == true
                ) {
                    "WPA/WPA2"
                } else if (result.capabilities?.uppercase()?.contains("WPA-PSK") == true) {
                    "WPA"
                } else if (result.capabilities?.uppercase()?.contains("WPA2-PSK") == true) {
                    "WPA2"
                } else if (result.capabilities?.uppercase()?.contains("SAE") == true) {
                    "WPA3"
                } else if (result.capabilities?.uppercase()?.contains("EAP") == true) {
                    "EAP"
                } else if (result.capabilities?.uppercase()?.contains("WEP") == true) {
                    "WEP"
                } else {
                    null
                }
                val wifiListItemModel = WifiListItemModel(
                    sigLevel = result.level,
                    isRemember = WifiManagerHelper.isSavedNetwork(result.SSID),
                    encryption = description,
                    ssid = WifiManagerHelper.normalizeSsid(result.SSID).orEmpty(),
                    wifiName = result.SSID,
                    state = state,
                    frequency = frequency,
                    ip = ipAddress,
                    rxLinkSpeedMbps = rxLinkSpeedMbps,
                    txLinkSpeedMbps = txLinkSpeedMbps,
                    capabilities = result.capabilities
                )
                wifiListData.add(wifiListItemModel)
                // If both a connected and a connecting SSID appear, the one later in scan order
                // takes the top slot.
                if (isCurrentConnected) {
                    connectedWifi = wifiListItemModel
                }
            }

            // Moves the chosen entry to index 0, while the other entries keep scan order.
            connectedWifi?.let {
                wifiListData.remove(it)
                wifiListData.add(0, it)
            }

            wifiList.postValue(wifiListData)
            loadingVisibility.postValue(View.GONE)
            // On the first load, the bar is finished at the full width, which makes up any pixels
            // lost to the integer division in perWidth.
            if (isFirstLoad) {
                progressWidth.postValue(widthPixels)
            }
        }
    }
}
