/*
 * ViewModel behind a Wi-Fi detail screen. It turns a WifiListItemModel into labelled detail rows
 * on an IO coroutine and publishes them, with the network name, through LiveData. It also guards
 * the jump to the channel screen. optChannelClick first calls ensureWifiConnected, then checks
 * fine-location permission and whether location is on. If either is missing it either asks for the
 * permission or opens location settings. Otherwise it launches FreChannelActivity and stamps
 * lastUpdateTime. requestPermission wraps a retry in PermissionGrantListener, so the permission
 * fragment's result callback runs the whole optChannelClick check again.
 */
package com.dravivia.server.ctswifi.function.wifilist.viewmodel

import com.dravivia.server.ctswifi.R
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import app.permission.ConfirmDialog
import app.permission.DialogButton
import app.base.lib.core.dialog.obtainLocationPermissionFragment
import app.device.util.hasFineLocationPermission
import app.device.util.hasLocationPermission
import app.device.util.isLocationEnabled
import app.device.util.openLocationSettings
import app.startup.ui.FragmentViewModel
import app.wifi.WifiManagerHelper
import app.wifi.detail.WifiDetailItem
import app.util.ext.android.intToIp
import me.drakeet.support.toast.ToastCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WifiDetailViewModel : FragmentViewModel() {
    /**
     * Rows appear in the order init adds them, and the whole list is posted at once.
     */
    @JvmField val detailList = MutableLiveData<List<WifiDetailItem>>()
    val wifiName = MutableLiveData<String>()
    @JvmField val lastUpdateTime = MutableLiveData<Long>()

    @JvmField var wifiListItem: WifiListItemModel? = null

    /**
     * Returns null when the ViewModel's context is not a FragmentActivity, and every caller here
     * stops early in that case.
     */
    fun getActivity(): FragmentActivity? {
        return context as? FragmentActivity
    }

    /**
     * Returns true only when Wi-Fi is enabled and connection info is non-null. Callers must stop
     * on false.
     */
    fun ensureWifiConnected(): Boolean {
        if (!WifiManagerHelper.isWifiEnabled()) {
            val act = getActivity() ?: return false
            // Button arguments: text, drawable resource id, color resource id, click action
            ConfirmDialog(
                "该功能需连接WiFi使用",
                DialogButton("我知道了", R.drawable.btn_dialog_cancel_bg, R.color.dialog_cancel_text) {

                },
                DialogButton("打开WiFi", R.drawable.btn_dialog_confirm_bg, R.color.dialog_confirm_text) {
                    FreWifiManager.getInstance().enableWifi()
                }
            ).showFromActivity(act, "traffic")
            // The dialog is asynchronous, so this returns false whatever button is pressed;
            // turning Wi-Fi on does not resume the caller's action, and the user must tap again.
            return false
        } else if (WifiManagerHelper.getConnectionInfo() == null) {
            ToastCompat.makeText(context, "当前功能需连接至WiFi才可使用", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    fun updateTime() {
        lastUpdateTime.value = System.currentTimeMillis()
    }

    fun optChannelClick() {
        val act: FragmentActivity = getActivity() ?: return
        if (!ensureWifiConnected()) return

        val checkSelfPermission1 =
            ContextCompat.checkSelfPermission(
                act,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

        // Any exception while querying location counts as disabled, which sends the flow down the
        // request path instead of launching.
        val locationEnabled = try {
            val locationManager =
                act.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val enabledGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            // The framework isLocationEnabled flag is only consulted on API 28 and up. Below that
            // only the GPS provider counts, so network-only location reads as off.
            val enabledNetwork =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && locationManager.isLocationEnabled
            enabledGPS || enabledNetwork
        } catch (exception: Exception) {
            false
        }

        // Requests when permission is not granted or location is off, even if the other condition
        // is fine.
        val shouldRequest =
            checkSelfPermission1 != PackageManager.PERMISSION_GRANTED || !locationEnabled

        if (shouldRequest) {
            // The retry re-enters this method, so after a grant the connection, permission and
            // location checks all run again before launching.
            val req = { optChannelClick() }

            act.run {
                val locationGranted = getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
                    .getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false)
                val isLocationOpen = isLocationEnabled()
                val hasFindLocationPermission = hasFineLocationPermission()
                val hasLocationPermission = hasLocationPermission()
                // Branch order matters: when both location and permission are missing, the
                // permission is requested first, and settings open only once permission is already
                // held.
                when {
                    !isLocationOpen && !hasFindLocationPermission -> {
                        requestPermission(req)
                    }
                    !isLocationOpen -> {
                        openLocationSettings(this)
                    }
                    !hasFindLocationPermission -> {
                        requestPermission(req)
                    }
                }
            }
            return
        }
        // Launch and timestamp happen only after every check above has passed.
        FreChannelActivity.launch(act, "wifi_information")
        updateTime()
    }


    /**
     * Silently does nothing when no FragmentActivity is available.
     */
    fun requestPermission(onGranted: () -> Unit) {
        getActivity()?.apply {
            val permissionDialog = obtainLocationPermissionFragment(this)

            permissionDialog.resultCallback = PermissionGrantListener(onGranted)
            permissionDialog.requestPermission(this, "tag")
        }
    }

    fun init(model: WifiListItemModel) {
        // Runs on the IO dispatcher, so postValue is used rather than setting value directly.
        viewModelScope.launch(Dispatchers.IO) {
            wifiName.postValue(model.wifiName)
            val details = ArrayList<WifiDetailItem>()
            val sigLevel: Int = model.sigLevel
            // Buckets by absolute signal value into four labels, strongest first, with cut-offs at
            // 50, 75 and 90. For example -62 gives 62, which is not below 50 but is below 75, so
            // the second label is chosen.
            val level =
                if (Math.abs(sigLevel) < 50) "强" else if (Math.abs(sigLevel) < 75) "中" else if (Math.abs(
                        sigLevel
                    ) < 90
                ) "弱" else "微弱"

            // Detail item arguments: drawable resource id, title, value
            details.add(
                WifiDetailItem(
                    R.drawable.ic_detail_signal,
                    "信号强度",
                    level
                )
            )
            // Divides by 1000 before appending GHz. With integer input such as 2437 or 5180 this
            // truncates to 2 or 5, and a null frequency shows the unknown label.
            val frequency = model.frequency?.run {
                "${this / 1000}GHz"
            } ?: "未知"
            details.add(
                WifiDetailItem(
                    R.drawable.ic_detail_frequency,
                    "频率",
                    frequency
                )
            )
            // A null encryption shows a fixed "none" label rather than the unknown one.
            val encryption: String = model.encryption ?: "无"
            details.add(
                WifiDetailItem(
                    R.drawable.ic_detail_security,
                    "安全性",
                    encryption
                )
            )
            // Fixed text that is not read from the model.
            details.add(WifiDetailItem(R.drawable.ic_detail_privacy, "隐私", "使用随机MAC"))
            // A null IP shows the unknown label; otherwise the integer address is formatted by
            // intToIp.
            val ip = model.ip?.run {
                intToIp(this)
            } ?: "未知"

            details.add(
                WifiDetailItem(
                    R.drawable.ic_detail_ip,
                    "IP地址",
                    ip
                )
            )
            // Null speeds fall back to the unknown label; values are shown as-is with an Mbps
            // suffix.
            val txSpeed = model.txLinkSpeedMbps?.let { "${it}Mbps" } ?: "未知"
            details.add(
                WifiDetailItem(
                    R.drawable.ic_detail_tx,
                    "传输连接速度",
                    txSpeed
                )
            )
            val rxSpeed = model.rxLinkSpeedMbps?.let { "${it}Mbps" } ?: "未知"
            details.add(
                WifiDetailItem(
                    R.drawable.ic_detail_rx,
                    "接收连接速度",
                    rxSpeed
                )
            )
            detailList.postValue(details)
        }
    }

    /**
     * Adapts a no-argument callback to the (String) -> Unit shape the permission fragment expects.
     * The string argument is ignored.
     */
    class PermissionGrantListener(
        val callback: () -> Unit
    ) : (String) -> Unit {
        override fun invoke(p1: String) {
            callback()
        }

    }
}
