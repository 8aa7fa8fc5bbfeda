/*
 * Computes mobile and WiFi signal readings and posts them together as one ProgressBean on
 * signalLiveData. Each ProgressNode carries styled text, a 0..1 progress value, a showDef switch
 * and a numeric flag that records which branch produced it. Recomputation is driven by the WiFi
 * state listener, which onCreate registers and onCleared removes. The listener updates
 * wifiConnected before reading levels and re-arms a single delayed refreshRunnable on mainHandler.
 * Separately, refreshFileData asks the file data provider to rescan its categories when storage
 * write permission is held.
 */
package app.tool.ui.header

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoNr
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.device.util.CellSignalHelper
import app.device.util.isLocationAvailable
import app.tallenix.WifiStateListener
import app.livedata.event.NetworkStateHelper
import app.startup.ui.BaseViewModel
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import com.dravivia.server.ctswifi.function.network.FreWIfiState
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import java.util.concurrent.atomic.AtomicBoolean
import pub.devrel.easypermissions.EasyPermissions

class SignalStrengthViewModel : BaseViewModel() {

    val signalLiveData = MutableLiveData<ProgressBean>()
    val signalBackupLiveData = MutableLiveData<ProgressBean>()
    val wifiStateChangedLiveData = MutableLiveData<Boolean>()
    val lastUpdateTimes = mutableMapOf<String, Long>()

    /**
     * Posting and removing refreshRunnable on this one main-looper handler keeps at most one
     * refresh pending.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val refreshRunnable = RefreshRunnable(this)

    val wifiStateListener = object : WifiStateListener {
        override fun onStateChanged(wIfiState: FreWIfiState) {
            app.tracker.util.DebugLog.log("FreOnWifiStateChangeListener::$wIfiState")
            // Only ENABLED counts as connected. Every other state clears the flag, so the WiFi
            // branch of updateSignalLevels yields flag 7 even if the network helper still reports
            // WiFi.
            val isConnected = wIfiState == FreWIfiState.ENABLED
            wifiConnected.set(isConnected)
            updateSignalLevels()
            // Cancelling before re-posting means repeated ENABLED events restart the 3-second
            // delay rather than stacking refreshes.
            mainHandler.removeCallbacks(refreshRunnable)
            if (isConnected) {
                mainHandler.postDelayed(refreshRunnable, 3_000L)
            }
            // Observers of this LiveData are told only about ENABLED and DISABLED transitions;
            // other states still refresh the signal levels but post nothing here.
            if (wIfiState == FreWIfiState.ENABLED || wIfiState == FreWIfiState.DISABLED) {
                wifiStateChangedLiveData.postValue(true)
            }
        }
    }

    /**
     * Declared after the listener object, but it is read only inside the callback, so it is
     * already initialised when the callback runs.
     */
    val wifiConnected = AtomicBoolean(false)

    fun onCreate() {
        FreWifiManager.getInstance().addListener(wifiStateListener)
    }

    override fun onCleared() {
        FreWifiManager.getInstance().listeners.remove(wifiStateListener)
        mainHandler.removeCallbacks(refreshRunnable)
        super.onCleared()
    }

    fun updateSignalLevels() {
        // With no context, nothing is posted and observers keep the previous value.
        val context = context ?: return

        val mobileSignalNode = ProgressBean.ProgressNode()
        // hasLocation needs both location availability and the EasyPermissions.hasPermissions result for
        // READ_PHONE_STATE.
        val hasLocation = context.isLocationAvailable() &&
                EasyPermissions.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)
        val simState =
            (context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState
        // The SIM check comes first, so an absent or unknown SIM gives flag 1 with progress 0
        // whatever the permission state.
        if (simState == TelephonyManager.SIM_STATE_UNKNOWN || simState == TelephonyManager.SIM_STATE_ABSENT) {
            mobileSignalNode.content = TextSpans.buildTwoPartText(
                "\u79fb\u52a8\u4fe1\u53f7\uff1a",
                "\u672a\u63d2\u5361",
                context
            )
            mobileSignalNode.flag = 1
            mobileSignalNode.progress = 0f
        } else if (!hasLocation) {
            // A SIM is present but the location or phone-state check failed: flag 4, showDef on,
            // and progress left at the node's default.
            mobileSignalNode.content =
                TextSpans.buildStrengthText(
                    "\u79fb\u52a8\u4fe1\u53f7\uff1a",
                    context
                )
            mobileSignalNode.showDef = true
            mobileSignalNode.flag = 4
        } else {
            val manager =
                context.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val signalInfo: CellSignalHelper.SignalInfo? = try {
                // Without fine location, the helper's location-free reading is used instead of the
                // cell list.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    CellSignalHelper.getSignalWithoutLocation()
                } else {
                    // the first registered cell gives the signal strength
                    when (val info = manager.allCellInfo.firstOrNull { it.isRegistered }) {
                        is CellInfoLte -> CellSignalHelper.SignalInfo(info.cellSignalStrength.dbm)
                        is CellInfoCdma -> CellSignalHelper.SignalInfo(info.cellSignalStrength.dbm)
                        is CellInfoWcdma -> CellSignalHelper.SignalInfo(info.cellSignalStrength.dbm)
                        is CellInfoGsm -> CellSignalHelper.SignalInfo(info.cellSignalStrength.dbm)
                        else -> if (Build.VERSION.SDK_INT >= 29 && info is CellInfoNr) {
                            CellSignalHelper.SignalInfo(CellSignalHelper.getNrDbm(info))
                        } else {
                            null
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // A null reading reuses the SIM label text but is told apart from a missing SIM by
            // flag 6 and showDef.
            if (signalInfo == null) {
                mobileSignalNode.content = TextSpans.buildTwoPartText(
                    "\u79fb\u52a8\u4fe1\u53f7\uff1a",
                    "\u672a\u63d2\u5361",
                    context
                )
                mobileSignalNode.showDef = true
                mobileSignalNode.flag = 6
            } else {
                mobileSignalNode.flag = 3
                mobileSignalNode.content = TextSpans.buildSignalText(
                    "\u79fb\u52a8\u4fe1\u53f7\uff1a",
                    signalInfo.dbm ?: 0,
                    context
                )
                mobileSignalNode.showDef = false
                // A null dBm becomes 0, which is at least -60 and so shows as full strength.
                // Worked example: -85 dBm gives (−85 + 110) / 50 = 0.5.
                val dbm = signalInfo.dbm ?: 0
                // maps -110..-60 dBm linearly onto 0..1
                val progress =
                    if (dbm <= -110) 0f else if (dbm >= -60) 1f else ((dbm + 110).toFloat() / 50f)
                mobileSignalNode.progress = progress
            }
        }

        val wifiSignalNode = ProgressBean.ProgressNode()
        // Flag 1 and progress 0 when the network helper reports no WiFi link.
        if (!NetworkStateHelper.isWifiConnected(context)) {
            wifiSignalNode.content = TextSpans.buildTwoPartText(
                "WiFi\u4fe1\u53f7\uff1a",
                "\u672a\u8fde\u63a5WiFi",
                context
            )
            wifiSignalNode.progress = 0f
            wifiSignalNode.flag = 1
        } else if (!hasLocation) {
            wifiSignalNode.content =
                TextSpans.buildStrengthText(
                    "WiFi\u4fe1\u53f7\uff1a",
                    context
                )
            wifiSignalNode.showDef = true
            wifiSignalNode.flag = 5
        } else {
            app.tracker.util.DebugLog.log("FreOnWifiStateChangeListener::getLinkedWifiLevel::hasWifiConnected::${wifiConnected.get()}")
            // The value of the inner block is its last expression, rssi, so level holds RSSI in
            // dBm.
            val level: Int? = if (wifiConnected.get()) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val info = wifiManager.connectionInfo
                if (info != null) {
                    info.frequency
                    info.rssi
                } else null
            } else null

            app.tracker.util.DebugLog.log("FreOnWifiStateChangeListener::level::${level}")
            // No RSSI is available (listener not yet ENABLED or no connection info): flag 7.
            if (level == null) {
                wifiSignalNode.content = TextSpans.buildTwoPartText(
                    "WiFi\u4fe1\u53f7\uff1a",
                    "\u672a\u8fde\u63a5WiFi",
                    context
                )
                wifiSignalNode.showDef = true
                wifiSignalNode.flag = 7
            } else {
                wifiSignalNode.flag = 2
                wifiSignalNode.showDef = false
                wifiSignalNode.content = TextSpans.buildSignalText(
                    "WiFi\u4fe1\u53f7\uff1a",
                    level,
                    context
                )
                // maps -90..-60 dBm linearly onto 0..1
                val progress =
                    if (level <= -90) 0f else if (level < -60) ((level + 90).toFloat() / 30f) else 1f

                wifiSignalNode.progress = progress
            }
        }
        // postValue allows this to run from the listener's thread; both nodes are always published
        // together.
        signalLiveData.postValue(ProgressBean(mobileSignalNode, wifiSignalNode))
    }

    /**
     * Returns true only when a time is stored for the key and it is positive; a missing key gives
     * false.
     */
    fun isRecentlyUpdated(key: String): Boolean {
        val lastTime = lastUpdateTimes[key]
        if (lastTime == null) return false
        return lastTime > 0
    }

    /**
     * Without WRITE_EXTERNAL_STORAGE it returns silently; otherwise it triggers five provider
     * refreshes in a fixed order.
     */
    fun refreshFileData() {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        val provider = FileDataProvider.instance
        provider.refreshDocuments()
        provider.refreshImages()
        provider.refreshVideos()
        provider.refreshBigFiles()
        provider.refreshDuplicateFiles()
    }
}
