/*
 * Holds the LiveData behind a signal screen. loadSimInfo and loadWifi build SignalInfoState
 * objects from the current readings and post them, and a chain of map and switchMap transforms
 * turns those posts and the current page into button, icon, enable and visibility values. The view
 * model registers itself with WifiManagerHelper when it is built. While wifiPage is true, it
 * reloads Wi-Fi data on each network or Wi-Fi state callback, and release unregisters it.
 */
package com.dravivia.server.ctswifi.function.signal

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import common.util.ResultUtils
import app.device.util.CellSignalHelper
import app.signal.ui.AlphaFunction
import app.signal.ui.BoostVisibilityFunction
import app.signal.ui.ConnectedStateFunction
import app.signal.ui.HasSignalFunction
import app.signal.ui.SignalDrawableFunction
import app.signal.ui.SignalEnabledFunction
import app.signal.ui.SignalIconFunction
import app.signal.ui.VisibilityFunction
import app.startup.ui.FragmentViewModel
import app.wifi.WifiManagerHelper
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState
import kotlinx.coroutines.launch

class SignalViewModel : FragmentViewModel(), WifiManagerHelper.WifiStateListener {

    @JvmField
    val currentPage = MutableLiveData<Int>()

    @JvmField
    val signalInfo = MutableLiveData<SimInfo>()
    @JvmField
    val signalInfoState = MutableLiveData<SignalInfoState>()
    @JvmField
    val wifiPage = MutableLiveData<Boolean>()

    @JvmField
    val timestamp = MutableLiveData<Long>()

    var selectedSim: Int = 1

    @JvmField
    val btnEnable: LiveData<Boolean> = currentPage.switchMap { BoostVisibilityFunction(this).apply(it) as LiveData<Boolean> }

    @JvmField
    val btnAlpha: LiveData<Float> = btnEnable.map(AlphaFunction.INSTANCE::apply) as LiveData<Float>

    @JvmField
    val wifiVisibility: LiveData<Int> =
        wifiPage.map(VisibilityFunction.INSTANCE::apply) as LiveData<Int>

    @JvmField
    val sim1Icon: LiveData<Drawable?> = currentPage.map(SignalDrawableFunction(this)::apply) as LiveData<Drawable?>

    @JvmField
    val sim2Icon: LiveData<Drawable?> = currentPage.map(SignalIconFunction(this)::apply) as LiveData<Drawable?>

    @JvmField
    val sim1Enable: LiveData<Boolean> = signalInfo.map(ConnectedStateFunction(this)::apply) as LiveData<Boolean>
    @JvmField
    val sim2Enable: LiveData<Boolean> = signalInfo.map(SignalEnabledFunction(this)::apply) as LiveData<Boolean>

    @JvmField
    val wifiEnable: LiveData<Boolean> = signalInfoState.map(HasSignalFunction.INSTANCE::apply) as LiveData<Boolean>

    init {
        // The listener list is shared, so the contains check keeps a second registration of this
        // instance from doubling the callbacks.
        if (!WifiManagerHelper.listeners.contains(this)) {
            WifiManagerHelper.listeners.add(this)
        }
    }

    override fun release() {
        super.release()
        WifiManagerHelper.listeners.remove(this)
    }

    override fun onNetworkStateChanged(state: NetworkInfo.DetailedState, ssid: String?) {
        super.onNetworkStateChanged(state, ssid)
        // A null wifiPage counts as false, so no reload happens until the Wi-Fi page has been
        // flagged.
        if (wifiPage.value == true) {
            loadWifi()
        }
    }

    override fun onWifiStateChanged(wifiState: Int) {
        super.onWifiStateChanged(wifiState)
        if (wifiPage.value == true) {
            loadWifi()
        }
    }

    data class SimInfo(
        @JvmField val sim1State: SignalInfoState,
        @JvmField val sim2State: SignalInfoState,
    )

    fun loadWifi() {
        viewModelScope.launch {
            // With no active connection the block is skipped, and a SignalInfoState is still
            // posted with a null signal.
            val signal = FreWifiManager.getInstance().activeConnectionInfo?.let {
                CellSignalHelper.SignalInfo().apply {
                    val wifiManager =
                        ResultUtils.getContext(this@SignalViewModel).applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo: WifiInfo? = wifiManager.connectionInfo
                    // dbm stays null when the system reports no connection info.
                    dbm = wifiInfo?.rssi

                    carrier = WifiManagerHelper.normalizeSsid(it.ssid)
                    netType = "WiFi"
                }
            }
            // Index 3 marks the Wi-Fi entry, while loadSimInfo uses 1 and 2 for the two SIMs.
            signalInfoState.postValue(SignalInfoState(this@SignalViewModel, signal, 3))
        }
    }

    fun loadSimInfo() {
        viewModelScope.launch {
            val sim1 = SignalInfoState(this@SignalViewModel, CellSignalHelper.cellInfoSecondary.get(), 1)
            val sim2 = SignalInfoState(this@SignalViewModel, CellSignalHelper.cellInfoTertiary.get(), 2)
            signalInfo.postValue(SimInfo(sim1, sim2))
        }
    }
}
