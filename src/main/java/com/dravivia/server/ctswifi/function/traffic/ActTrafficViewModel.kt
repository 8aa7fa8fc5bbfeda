/*
 * Backs the traffic screen with mobile and Wi-Fi usage for the current month and the current day,
 * a set of feature cards, and the click handlers that open related features. loadTraffic queries
 * NetworkStatsManager on a background coroutine and posts one UiState into monthUiState and one
 * into dayUiState. Each UiState lazily works out its progress, texts, colors and backgrounds from
 * its byte count and the warning settings in TrafficWarnSettings. selectedNetType only drives the
 * tab highlight LiveData. The click handlers check Bluetooth, Wi-Fi and location state, show
 * dialogs or permission requests when needed, and only then launch the target screen.
 */
package com.dravivia.server.ctswifi.function.traffic

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.function.camera.FreScanCameraActivity
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import com.dravivia.server.ctswifi.function.result.FreResultType

import app.startup.ui.FragmentViewModel
import app.permission.ConfirmDialog
import app.permission.DialogButton
import app.permission.NoticeDialog
import app.base.lib.core.dialog.obtainLocationPermissionFragment
import app.dialog.accelerate.CleanCooldown
import battery.saving.RecentCheckHelper
import app.tallenix.EvaluationCooldown
import app.tallenix.WifiStatusViewModel
import app.traffic.listeners.TrafficStatsHelper
import app.traffic.listeners.TrafficWarnSettings
import app.traffic.ui.funcitem.FuncItemData
import app.wifi.WifiManagerHelper
import app.device.util.hasFineLocationPermission
import app.device.util.hasLocationPermission
import app.device.util.isLocationEnabled
import app.device.util.openLocationSettings
import app.library.util.FileSizeFormatter
import common.util.ResultUtils

import com.support.prefs.store.AppPrefs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import java.util.Collections

import kotlin.math.min
import me.drakeet.support.toast.ToastCompat

/**
 * Marked for API 23 and up because loadTraffic calls NetworkStatsManager.querySummaryForDevice,
 * which the platform added in that release.
 */
@RequiresApi(Build.VERSION_CODES.M)
class ActTrafficViewModel : FragmentViewModel() {
    val monthUiState = MutableLiveData<UiState>()       //本月流量
    val dayUiState = MutableLiveData<UiState>()         //当日流量
    /**
     * The tab is chosen by the view; loadTraffic takes the network type as its own argument and
     * does not read this value.
     */
    val selectedNetType = MutableLiveData(1)            //1流量 2WIFI
    /**
     * Only the mobile tab gets a white drawable here, and warnSetBackground below does the
     * reverse, so at most one of the two panels is highlighted.
     */
    val trafficInfoBackground: LiveData<Drawable?> = selectedNetType.map {
        if (it == 1) return@map ColorDrawable(Color.WHITE)
        return@map null
    }
    val warnSetBackground: LiveData<Drawable?> = selectedNetType.map {
        if (it == 2) return@map ColorDrawable(Color.WHITE)
        return@map null
    }
    /**
     * Same split as the backgrounds: overlayColor is white on the mobile tab and dimColor is white
     * on the Wi-Fi tab, and the other one gets the fixed alternate color.
     */
    val overlayColor: LiveData<Int> = selectedNetType.map {
        if (it == 1) Color.WHITE else Color.parseColor("#80000000")
    }
    val dimColor: LiveData<Int> = selectedNetType.map {
        if (it == 2) Color.WHITE else Color.parseColor("#80000000")
    }
    /**
     * Holds the time a feature screen was last launched from here; updateRefreshTime writes it on
     * the main thread.
     */
    val refreshTime = MutableLiveData<Long>()
    val functions = MutableLiveData<List<FuncItemData>>()

    /**
     * Immutable snapshot of one query result. A byte count of -1 means the query failed. Every
     * derived field is lazy, so TrafficWarnSettings is read on first access, not when loadTraffic
     * builds the state.
     */
    data class UiState(
        val vm: ActTrafficViewModel,
        val usedTrafficBytes: Long, //使用流量 Bytes,
        val durationType: Int,  //查询时间 1本月 2当日
        val netType: Int,       //网络类型 1流量 2wifi
    ) {
        // Percentage of the user's warning limit used, clamped to 0..100, or -1 to hide the bar;
        // only the monthly mobile state can show it.
        val progress by lazy {
            if (netType == 2 || durationType == 2) return@lazy -1
            val warnThreshold = TrafficWarnSettings.warnThreshold
            // No limit set means there is nothing to measure against, so the bar is hidden; a
            // failed query (-1 bytes) with a limit set shows 0.
            if (warnThreshold <= 0L) return@lazy -1
            if (usedTrafficBytes <= 0L) return@lazy 0
            // A warnUnit of 2 counts the limit in GiB; anything else counts it in MiB.
            val warnUnit = if (TrafficWarnSettings.warnUnit == 2) 1L * 1024 * 1024 * 1024 else 1L * 1024 * 1024
            val warnTrafficMax = warnThreshold * warnUnit
            // Example: a limit of 2 in GiB is 2147483648 bytes; 1073741824 bytes used gives 50,
            // and 3 GiB used gives 150, which is clamped to 100.
            val progress = (usedTrafficBytes.toFloat() / warnTrafficMax.toFloat() * 100).toInt()
            if (progress > 100) 100 else progress
        }

        val progressVisible by lazy {
            if (progress >= 0) View.VISIBLE else View.GONE
        }

        // The high-usage background appears only for monthly mobile data with no warning limit set
        // and more than 10 GiB (10737418240 bytes) used; every other case uses traffic_wifi_bg.
        val trafficInfoBg by lazy {
            if (netType == 2 || durationType == 2) return@lazy ResultUtils.getDrawable(this, R.drawable.traffic_wifi_bg)
            if (TrafficWarnSettings.warnThreshold > 0) ResultUtils.getDrawable(this, R.drawable.traffic_wifi_bg)
            else if (usedTrafficBytes > 1L * 1024 * 1024 * 1024 * 10) ResultUtils.getDrawable(this, R.drawable.traffic_warn_high_bg)
            else ResultUtils.getDrawable(this, R.drawable.traffic_wifi_bg)
        }

        // formatSize is read as a number part at index 0 and a unit part at index 1; this and
        // trafficUnit fall back to an empty string when fewer than two parts come back.
        val trafficSize by lazy {
            FileSizeFormatter.formatSize(usedTrafficBytes, false).takeIf { it.isNotEmpty() && it.size > 1 }?.first() ?: ""
        }

        val trafficUnit by lazy {
            FileSizeFormatter.formatSize(usedTrafficBytes, false).takeIf { it.isNotEmpty() && it.size > 1 }?.get(1).orEmpty()
        }

        // Repeats the progress arithmetic rather than reading progress, but reaches it only when
        // the bar is visible, so the two agree.
        val trafficDesc by lazy {
            if (progressVisible != View.VISIBLE) return@lazy "已使用"
            val warnThreshold = TrafficWarnSettings.warnThreshold
            if (warnThreshold <= 0L) return@lazy "已使用"
            val warnUnit = if (TrafficWarnSettings.warnUnit == 2) 1L * 1024 * 1024 * 1024 else 1L * 1024 * 1024
            val warnTrafficMax = warnThreshold * warnUnit
            val progress =  (usedTrafficBytes.toFloat() / warnTrafficMax.toFloat() * 100).toInt().let { if (it > 100) 100 else it }
            // When usage has reached or passed the limit, the remainder is zero or negative and
            // the text shows "0B" instead of formatting it.
            val remainTrafficBytes = warnTrafficMax - usedTrafficBytes
            val remainTrafficStr = if (remainTrafficBytes > 0) {
                FileSizeFormatter.formatSize(remainTrafficBytes, false).run { this[0] + this[1] }
            } else {
                "0B"
            }
            "已用${progress}%，剩$remainTrafficStr"
        }

        // The warning-settings entry is offered only on the monthly mobile state, matching where
        // progress can be shown.
        val warnSetVisible by lazy {
            if (netType == 2 || durationType == 2) View.GONE else View.VISIBLE
        }

        // Unlike trafficSize, this indexes the formatted parts directly, so it relies on
        // formatSize returning at least two parts.
        val tabText by lazy {
            val prefix = FileSizeFormatter.formatSize(usedTrafficBytes, false).let { tb ->
                tb[0] + tb[1]
            }
            if (durationType == 1) "本月$prefix" else "当日$prefix"
        }

        // The alternate text color uses the same rule as trafficInfoBg: monthly mobile data, no
        // warning limit set, more than 10 GiB used.
        val trafficTextColor by lazy {
            if (netType == 2 || durationType == 2) return@lazy Color.parseColor("#FF007A4F")
            if (TrafficWarnSettings.warnThreshold <= 0L) {
                if (usedTrafficBytes > 1L * 1024 * 1024 * 1024 * 10) {
                    return@lazy Color.parseColor("#FFFF2500")
                } else {
                    return@lazy Color.parseColor("#FF007A4F")
                }
            } else {
                return@lazy Color.parseColor("#FF007A4F")
            }
        }

    }

    /**
     * Callers return early on null, so every dialog and launch below needs the found context to be
     * a FragmentActivity.
     */
    private fun currentActivity(): FragmentActivity? {
        val context = ResultUtils.findContext(this)
        return if (context is FragmentActivity) {
            context
        } else {
            null
        }
    }

    /**
     * onCameraClick and onSigChannelClick call this after needsLocationPermission returns true;
     * onAllow reaches the caller only through the permission fragment's result callback.
     */
    fun checkLocationPermission(onAllow: () -> Unit) {
        val activity = currentActivity() ?: return
        val sharedPreferences = activity.getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
        val locationRequested = sharedPreferences.getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false)
        val isLocationEnabled = activity.isLocationEnabled()
        val hasFineLocationPermission = activity.hasFineLocationPermission()
        val hasLocationPermission = activity.hasLocationPermission()
        // With location off and the permission missing, the permission request comes first; the
        // retried click then runs the checks again and reaches the settings branch.
        if (!isLocationEnabled && !hasFineLocationPermission) {
            showPermissionDialog {
                onAllow.invoke()
            }
            return
        }
        // Location off but permission granted: the user is sent to system settings and onAllow is
        // not passed on.
        if (!isLocationEnabled) {
            openLocationSettings(activity)
            return
        }
        if (!hasFineLocationPermission) {
            showPermissionDialog {
                onAllow.invoke()
            }
            return
        }
    }

    /**
     * Returns true only when Wi-Fi is enabled and a connection info object is available. If Wi-Fi
     * is off, a dialog offers to turn it on and the call returns false at once.
     */
    fun ensureWifiConnected(): Boolean {
        val enabled = WifiManagerHelper.isWifiEnabled()
        if (!enabled) {
            val activity = currentActivity() ?: return false
            ConfirmDialog(
                "该功能需连接WiFi使用",
                DialogButton(
                    "我知道了",
                    R.drawable.btn_dialog_cancel_bg,
                    R.color.dialog_cancel_text,
                    clickHandler = {
                    }
                ), DialogButton(
                    "打开WiFi",
                    R.drawable.btn_dialog_confirm_bg,
                    R.color.dialog_confirm_text,
                    clickHandler = {
                        FreWifiManager.getInstance().enableWifi()
                    }
                )
            ).showFromActivity(activity, "traffic")
            // This returns false even when the user taps the button that turns Wi-Fi on, so the
            // caller has to be triggered again to proceed.
            return false
        } else {
            // Wi-Fi enabled but no connection info comes back: execution falls through to the
            // toast and returns false.
            val connectionInfo = WifiManagerHelper.getConnectionInfo()
            connectionInfo?.let {
                return true
            }
        }
        ToastCompat.makeText(
            ResultUtils.findContext(this),
            "当前功能需连接至WiFi才可使用",
            Toast.LENGTH_SHORT
        ).show()
        return false
    }

    /**
     * Uses the legacy per-type NetworkInfo lookup, checking Wi-Fi and then mobile.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 检查Wi-Fi网络
        val wifiInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        // Wifi is checked before mobile, and the notice dialog appears only when neither is
        // connected.
        if (wifiInfo != null && wifiInfo.isConnected) {
            return true
        }

        // 检查移动数据网络
        val mobileInfo: NetworkInfo? = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        // Reaching past this point means neither type is connected, so the notice dialog is shown
        // as a side effect before returning false.
        if (mobileInfo != null && mobileInfo.isConnected) {
            return true
        }

        //无网络提示
        NoticeDialog(
            confirmText = "我知道了",
        ).showFromActivity(ResultUtils.findContext(this) as FragmentActivity, "network_dialog")
        // 没有可用的网络连接
        return false
    }

    /**
     * 检查是否需要申请位置权限
     * @param context Context
     * @return true=需要申请 false=不需申请
     */
    private fun needsLocationPermission(context: Context): Boolean {
        val permission = Manifest.permission.ACCESS_FINE_LOCATION //需要的权限
        val hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        // 权限未授予时无需再检查 GPS 是否开启
        if (!hasPermission) return true
        // Reached only with the permission granted, so the result now depends just on whether
        // location is on.
        var isGpsEnabled = false
        try {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Location counts as on if the GPS provider is enabled or, on API 28 and up, the
            // device-wide location switch is on.
            isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && locationManager.isLocationEnabled)
        } catch (e: Exception) {
            isGpsEnabled = false
        }
        // Any exception from the location service is treated as location off, which leads to a
        // request.
        return !(hasPermission && isGpsEnabled)
    }

    fun updateRefreshTime() {
        refreshTime.value = System.currentTimeMillis()
    }

    /**
     * 加载流量信息
     * @param netType 网络类型 1流量 2WiFi
     */
    fun loadTraffic(netType: Int) {
        // Runs on Dispatchers.Default, so results go out with postValue. Month and day each have
        // their own try block, so a failure in one still lets the other post.
        viewModelScope.launch(Dispatchers.Default) {
            if (netType == 1) {
                try {
                    val networkStatsMgr = TrafficStatsHelper.networkStatsManager!!
                    val mNetTypeMobile = ConnectivityManager.TYPE_MOBILE
                    val sid = TrafficStatsHelper.subscriberId(TrafficStatsHelper.appContext, mNetTypeMobile)
                    val networkStats = networkStatsMgr.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, sid,
                        TrafficStatsHelper.monthStartTime(), System.currentTimeMillis())
                    // Usage is received plus transmitted bytes for the whole device since
                    // monthStartTime.
                    val currentTotalTraffic = networkStats.rxBytes + networkStats.txBytes
                    monthUiState.postValue(UiState(this@ActTrafficViewModel, currentTotalTraffic, 1, netType))
                } catch (e: Exception) {
                    // A failed query posts -1 bytes rather than leaving the old state, so the view
                    // always gets a fresh value for the chosen type.
                    monthUiState.postValue(UiState(this@ActTrafficViewModel, -1, 1, netType))
                }
                try {
                    val networkStatsMgr = TrafficStatsHelper.networkStatsManager!!
                    val mNetTypeMobile = ConnectivityManager.TYPE_MOBILE
                    val sid = TrafficStatsHelper.subscriberId(App.instance, mNetTypeMobile)
                    val networkStats = networkStatsMgr.querySummaryForDevice(ConnectivityManager.TYPE_MOBILE, sid,
                        TrafficStatsHelper.dayStartTime(), System.currentTimeMillis())
                    val todayUsedTraffic = networkStats.txBytes + networkStats.rxBytes
                    dayUiState.postValue(UiState(this@ActTrafficViewModel, todayUsedTraffic, 2, netType))
                } catch (e: Exception) {
                    dayUiState.postValue(UiState(this@ActTrafficViewModel, -1, 2, netType))
                }
            } else {
                // Wi-Fi summaries pass an empty subscriber id, while the mobile branch looks one
                // up through subscriberId.
                try {
                    val networkStats = TrafficStatsHelper.networkStatsManager!!.querySummaryForDevice(ConnectivityManager.TYPE_WIFI,
                        "", TrafficStatsHelper.monthStartTime(), System.currentTimeMillis())
                    val currentTotalTraffic = networkStats.rxBytes + networkStats.txBytes
                    monthUiState.postValue(UiState(this@ActTrafficViewModel, currentTotalTraffic, 1, netType))
                } catch (e: Exception) {
                    monthUiState.postValue(UiState(this@ActTrafficViewModel, -1, 1, netType))
                }
                try {
                    val networkStats = TrafficStatsHelper.networkStatsManager!!.querySummaryForDevice(ConnectivityManager.TYPE_WIFI,
                        "", TrafficStatsHelper.dayStartTime(), System.currentTimeMillis())
                    val todayUsedTraffic = networkStats.txBytes + networkStats.rxBytes
                    dayUiState.postValue(UiState(this@ActTrafficViewModel, todayUsedTraffic, 2, netType))
                } catch (e: Exception) {
                    dayUiState.postValue(UiState(this@ActTrafficViewModel, -1, 2, netType))
                }
            }
        }
    }

    /**
     * Runs the checks in a fixed order (Bluetooth, then location) and launches the camera scan
     * only when all of them pass.
     */
    fun onCameraClick() {
        val activity = ResultUtils.findContext(this) as? FragmentActivity ?: return
        // A device with no Bluetooth adapter gives null here, which is not equal to false, so it
        // skips the dialog and goes on to the location check.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled == false) {
            //蓝牙未打开
            val activity = currentActivity() ?: return
            ConfirmDialog(
                "该功能需要打开蓝牙",
                DialogButton(
                    "我知道了",
                ),
                DialogButton("打开蓝牙", clickHandler = {
                    BluetoothAdapter.getDefaultAdapter().enable()
                })
            ).showFromActivity(activity, null)
            return
        }
        // The callback calls onCameraClick again, so after the permission result every check runs
        // once more before the launch.
        val needRequest = needsLocationPermission(activity)
        if (needRequest) {
            checkLocationPermission {
                onCameraClick()
            }
            return
        }
        // The launch records the time through updateRefreshTime so observers of refreshTime can
        // react after the user returns.
        FreScanCameraActivity.show(activity, "network_monitor", null)
        updateRefreshTime()
    }

    /**
     * Same location gate and retry as onCameraClick, without the Bluetooth step.
     */
    fun onSigChannelClick() {
        val activity = currentActivity() ?: return
        val needRequest = needsLocationPermission(activity)
        if (needRequest) {
            checkLocationPermission {
                onSigChannelClick()
            }
            return
        }
        FreChannelActivity.launch(activity, "network_monitor")
        updateRefreshTime()
    }

    /**
     * Requests the permission through a helper fragment attached to the activity; onAllow runs
     * from its resultCallback.
     */
    private fun showPermissionDialog(onAllow: () -> Unit) {
        val activity = currentActivity() ?: return
        obtainLocationPermissionFragment(activity).apply {
            resultCallback = {
                onAllow.invoke()
            }
        }.requestPermission(activity, "tag")
    }

    /**
     * Builds up to six feature cards from a fixed candidate list and posts them to functions from
     * a background coroutine.
     */
    fun loadFunctions() {
        viewModelScope.launch(Dispatchers.Default) {
            // Returns null to drop a card; TRAFFIC_STATE is always dropped because this screen is
            // that feature, and other types are dropped while their recent-use cooldown is active.
            fun FreResultType.filterOut(): FreResultType? {
                return when(this) {
                    FreResultType.TRAFFIC_STATE -> null //过滤流量
                    FreResultType.ACC_SPEED -> {        //过滤一键加速
                        if (CleanCooldown.isRecentlyCleaned(App.instance)) {
                            null
                        } else {
                            this
                        }
                    }
                    FreResultType.SIGNAL_ENHANCEMENT -> {    //过滤信号增强
                        // 3600000 ms is one hour: signal enhancement is hidden for an hour after
                        // SIGNAL_OPTING_TIME, and deep acceleration uses the same rule with
                        // DEEP_ACC_CLEAN_TIME. A missing key reads as 0, so the card shows.
                        if (System.currentTimeMillis() - AppPrefs.getInstance().getLong("SIGNAL_OPTING_TIME", 0L) <= 3600000) {
                            null
                        } else {
                            this
                        }
                    }
                    FreResultType.DEEP_ACC -> {         //过滤深度加速
                        if (System.currentTimeMillis() - AppPrefs.getInstance().getLong("DEEP_ACC_CLEAN_TIME", 0L) <= 3600000) {
                            null
                        } else {
                            this
                        }
                    }
                    FreResultType.DASHING_DRAIN_AWAY_WATER -> { //过滤清灰排水
                        if (RecentCheckHelper.isRecentlyChecked(App.instance)) {
                            null
                        } else {
                            this
                        }
                    }
                    FreResultType.NETWORK_SCORE_EVALUATION -> { //过滤网络评测
                        // With no current network config, the cooldown is not checked and the
                        // evaluation card is kept.
                        val config = WifiStatusViewModel.buildCurrentNetwork()
                        if (config != null && EvaluationCooldown.isEvaluatedRecently(App.instance, config)) {
                            null
                        } else {
                            this
                        }
                    }
                    else -> this
                }
            }
            // Ten candidates are tried in this order, but TRAFFIC_STATE always filters out, so at
            // most nine cards are collected.
            val funcItemList = arrayListOf<FuncItemData>()
            FreResultType.SIGNAL_ENHANCEMENT.filterOut()?.apply { //信号增强
                // The highlight span runs from the first match of the substring to the end of the
                // text; the power-save card below does the same with its own substring.
                val aiSpan = SpannableStringBuilder("平均增强信号21%")
                val indexAi = aiSpan.indexOf("21%")
                aiSpan.setSpan(ForegroundColorSpan(Color.parseColor("#00CA87")), indexAi, aiSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                funcItemList.add(FuncItemData("信号增强", R.drawable.traffic_func_gif_signal_enhance, aiSpan, this))
            }
            FreResultType.CAMERA_DETECTION.filterOut()?.apply { //摄像头检测
                funcItemList.add(FuncItemData("摄像头检测", R.drawable.traffic_func_gif_camera, "附近存在可疑设备", this))
            }
            FreResultType.TRAFFIC_STATE.filterOut()?.apply {  //流量监控
                funcItemList.add(FuncItemData("流量监控", R.drawable.traffic_func_gif_monitor, "监控手机流量消耗", this))
            }
            FreResultType.NETWORK_SCORE_EVALUATION.filterOut()?.apply { //网络评测
                funcItemList.add(FuncItemData("网络评测", R.drawable.traffic_func_gif_evaluation, "全面了解网络情况", this))
            }
            FreResultType.PHONE_NUMBER_QUERY.filterOut()?.apply { //手机号查询
                funcItemList.add(FuncItemData("归属地查询", R.drawable.ic_phone_attribution_32, "查询手机号的归属地", this))
            }
            FreResultType.CHANNEL.filterOut()?.apply {          //信道检测
                funcItemList.add(FuncItemData("信道检测", R.drawable.traffic_func_gif_channel, "有更快的信道可更换", this))
            }
            FreResultType.ACC_SPEED.filterOut()?.apply {        //一键加速
                funcItemList.add(FuncItemData("一键加速", R.drawable.traffic_func_gif_acc, "一键释放手机性能", this))
            }
            FreResultType.DEEP_ACC.filterOut()?.apply {         //深度加速
                funcItemList.add(FuncItemData("深度加速", R.drawable.traffic_func_gif_clean, "清理内存占用提升速度", this))
            }
            FreResultType.DASHING_DRAIN_AWAY_WATER.filterOut()?.apply { //清灰排水
                funcItemList.add(FuncItemData("清灰排水", R.drawable.traffic_func_gif_drain, "手机使用黑科技", this))
            }
            FreResultType.SUPER_POWER_SAVE.filterOut()?.apply { //超级省电
                val powerSpan = SpannableStringBuilder("预计可增加续航72分钟")
                val indexPower = powerSpan.indexOf("72")
                powerSpan.setSpan(ForegroundColorSpan(Color.parseColor("#00CA87")), indexPower, powerSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                funcItemList.add(FuncItemData("超级省电", R.drawable.traffic_func_gif_power_save, powerSpan, this))
            }

            // The list is shuffled before it is cut. With nine cards, six random ones are shown;
            // with four, all four are shown in shuffled order; an empty list is posted as it is.
            val result = if(funcItemList.isNotEmpty()) {
                Collections.shuffle(funcItemList) //打乱列表
                //显示前 6项
                funcItemList.subList(0, min(6, funcItemList.size))
            } else funcItemList

            // The posted result may be a subList view backed by funcItemList; the coroutine
            // creates that list and nothing else keeps a reference to it.
            functions.postValue(result)
        }
    }
}
