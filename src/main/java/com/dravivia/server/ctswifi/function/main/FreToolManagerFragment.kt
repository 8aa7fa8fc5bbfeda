/*
 * Drives a tools screen: it shows storage, memory and per-category file sizes, and it opens the
 * tool activities only once the device is in the state each one needs (Bluetooth on, location
 * usable, storage permission granted, Wi-Fi on or connected). The file-size data comes in through
 * FileDataProvider LiveData observers, which sum the sizes into viewModel.lastUpdateTimes; the
 * file-manager launchers then check that map through viewModel.isRecentlyUpdated. onResume
 * recomputes storage and memory usage each time and posts them to signalBackupLiveData. When a
 * permission is missing, a permission fragment is shown, and its result callback calls back into
 * these open methods.
 */
package com.dravivia.server.ctswifi.function.main

import com.dravivia.server.ctswifi.R
import android.Manifest
import android.app.ActivityManager
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import androidx.core.content.ContextCompat
import app.common.ktx.extensions.formatSize
import app.common.ktx.extensions.setClickListener
import sdk.analytics.EventTracker
import app.startup.ui.BaseFragment
import app.ui.binding.ExtendedBindingBase
import app.library.util.MemoryUtil as MemInfoReader
import app.livedata.event.NetworkStateHelper as NetworkConnectionChecker
import app.permission.ConfirmDialog
import app.wifi.core.common.permission.DevicesInfoPermissionFragment
import app.permission.DialogButton
import app.permission.LocationPermissionFragment
import app.permission.PermissionHelper
import app.tool.ui.header.BottomFunItem
import app.wifi.core.common.ui.tool.CardClickListener
import app.tool.ui.header.ChannelClickListener
import app.tool.ui.header.DuplicateFileObserver
import app.tool.ui.header.FileCleanBigFileObserver
import app.tool.ui.header.FileCleanDocObserver
import app.tool.ui.header.FileCleanImgObserver
import app.tool.ui.header.FileCleanVideoObserver
import app.tool.ui.header.HeaderTopClickListener
import app.tool.ui.header.LayoutAdjustRunnable
import app.tool.ui.header.MobileSettingClickListener
import app.tool.ui.header.NetworkClickListener
import app.tool.ui.header.NetworkStateObserver
import app.tool.ui.header.ProgressBean
import app.tool.ui.header.ProgressStateObserver
import app.tool.ui.header.SettingClickListener
import app.tool.ui.header.SignalStrengthViewModel
import app.tool.ui.header.SpeedProgressObserver
import app.tool.ui.header.SpeedTabClickListener
import app.tool.ui.header.TagClickHandler
import app.tool.ui.header.TextSpans
import app.tool.ui.header.ToolItemClickListener
import app.tool.ui.header.ToolTabController
import app.tool.ui.header.WifiDetailClickListener
import app.tool.ui.header.WifiSettingClickListener
import app.device.util.FileUtils
import app.device.util.hasFineLocationPermission
import app.device.util.hasLocationPermission
import app.device.util.isLocationEnabled
import app.device.util.openLocationSettings
import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity
import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity
import com.dravivia.server.ctswifi.function.camera.FreScanCameraActivity
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity
import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicateFileActivity
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity
import com.dravivia.server.ctswifi.function.wifilist.FreWifiListActivity
import java.lang.ref.WeakReference

class FreToolManagerFragment : BaseFragment<SignalStrengthViewModel, ExtendedBindingBase>() {

    companion object {
        const val defaultFlag = 0
    }

    lateinit var mTopHeaderHelper: ToolTabController

    /**
     * Given to the devices-info permission fragment in showDevicesInfoDialog. Whatever string
     * comes back, the signal levels are reloaded.
     */
    private val reloadCallback: (String) -> Unit = {
        viewModel.updateSignalLevels()
    }

    /**
     * Checks run in this order: Bluetooth first, then location, and the camera scan opens only
     * when both pass.
     */
    fun openCameraFeature() {
        val activity = activity ?: return
        val bAdapter = BluetoothAdapter.getDefaultAdapter()
        // 先判断蓝牙是否开启
        if (bAdapter?.isEnabled == false) {
            val dismissCallback = DialogButton("我知道了")
            val enableCallback = DialogButton("打开蓝牙", clickHandler = {
                val bAdapter = BluetoothAdapter.getDefaultAdapter()
                bAdapter.enable()
            })
            ConfirmDialog("该功能需要打开蓝牙", dismissCallback, enableCallback).show(childFragmentManager, "dialog")
        } else if (isLocationDisabled(activity)) {
            // Opens nothing by itself. requestLocationThenOpen only sends the user to settings or
            // to the permission flow, tagged "camera".
            requestLocationThenOpen("camera")
        } else {
            FreScanCameraActivity.show(activity, "home", null)
        }
    }

    /**
     * Unlike openWifiList, this path does not check whether Wi-Fi is enabled and does not log a
     * click event. It is the path used by the "connect Wi-Fi" dialog buttons.
     */
    fun openWifiListFeature() {
        val context = context ?: return
        if (isLocationDisabled(context)) {
            requestLocationThenOpen("evaluation_wifi_list")
        } else {
            FreWifiListActivity.start(context)
        }
    }

    // 通用功能申请权限处理
    private val mediaPickCallback: (String) -> Unit = {
        FileDataProvider.instance.refresh()
        openFileManager(it)
    }

    // 通用功能申请权限处理
    private val duplicatePickCallback: (String) -> Unit = {
        FileDataProvider.instance.refresh()
        context?.let { openDuplicateFiles(it) }
    }

    /**
     * Opens the duplicate-file screen only when viewModel.isRecentlyUpdated returns true for the
     * duplicate key; otherwise the tap does nothing. The caller must already hold storage
     * permission.
     */
    private fun openDuplicateFiles(context: Context) {
        if (viewModel.isRecentlyUpdated("media_type_duplicate_file")) {
            val intent = Intent(context, FreFileManagerDuplicateFileActivity::class.java)
            intent.putExtra("source", "feature")
            context.startActivity(intent)
        }
    }

    /**
     * Acts as its own retry. Without WRITE_EXTERNAL_STORAGE it asks for the permission, and
     * mediaPickCallback refreshes FileDataProvider and calls back in here with the string it
     * receives as the media type.
     */
    private fun openFileManager(source: String) {
        val context = context ?: return
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.obtainStoragePermission(this).apply {
                resultCallback = mediaPickCallback
                requestPermissionFromFragment(this@FreToolManagerFragment, source)
            }
        } else {
            // The key here is the same media-type string that the size observers in setupObservers
            // write into viewModel.lastUpdateTimes.
            if (viewModel.isRecentlyUpdated(source)) {
                val intent = Intent(context, FreFileManagerActivity::class.java)
                intent.putExtra("media_type", source)
                // An id of -1 is sent together with media_type, so the activity gets the whole
                // category rather than one chosen item.
                intent.putExtra("id", -1)
                intent.putExtra("source", "feature")
                // With SINGLE_TOP, a second tap while the file manager is already on top does not
                // stack another copy.
                intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            }
        }
    }

    override fun getViewModelClass(): Class<SignalStrengthViewModel> {
        return SignalStrengthViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.fre_fragment_tool_manager
    }

    /**
     * Wires click targets only. The speed-tab shortcuts pass "cleaner" as their source, while the
     * cards and file tiles go through the permission-aware helpers below.
     */
    override fun setupViews() {
        viewModel.refreshFileData()
        binding.imageThree.setOnClickListener(SettingClickListener.instance)

        binding.cardNetworkCheck.setOnClickListener(CardClickListener.instance)

        binding.tvSpeedFunDeepSpeed.setClickListener {
            FreNorreBexActivity.launch(it.context, "cleaner")
        }
        binding.tvSpeedFunDeashing.setClickListener {
            FreAshRemovalActivity.launch(it.context, "cleaner")
        }
        binding.tvSpeedFunBatterySaving.setClickListener {
            FreBatteryOptActivity.launch(it.context, "cleaner")
        }

        binding.cardCamera.setClickListener {
            openCameraFeature()
        }

        binding.cardWifiList.setClickListener {
            openWifiList(true)
        }

        binding.fileCleanDoc.setClickListener {
            openFileManager("media_type_doc")
        }
        binding.fileCleanImg.setClickListener {
            openFileManager("media_type_image")
        }
        binding.fileCleanVideo.setClickListener {
            openFileManager("media_type_video")
        }
        binding.fileCleanBigFile.setClickListener {
            openFileManager("media_type_bigfile")
        }
        // Uses the same permission pattern as openFileManager, but it uses duplicatePickCallback
        // and the duplicate key, so a grant goes straight to openDuplicateFiles.
        binding.fileCleanRepeat.setClickListener {
            val context = context ?: return@setClickListener
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                PermissionHelper.obtainStoragePermission(this).apply {
                    resultCallback = duplicatePickCallback
                    requestPermissionFromFragment(this@FreToolManagerFragment, "media_type_duplicate_file")
                }
            } else {
                openDuplicateFiles(context)
            }
        }
    }

    override fun setupObservers() {
        FileDataProvider.instance.apply {
            refresh()
            // Shared by the four category observers. It sums Medium.size over the list (null or
            // empty gives 0), stores the total under the type key and shows it formatted on the
            // given item view. For example, sizes 300 and 700 store 1000 and display
            // 1000.formatSize().
            val reloadFileSizeFun = { data: MutableList<Medium>?, view: FreFileCleanOutsideItemView, type: String ->
                val isSizeEmpty = data.isNullOrEmpty()
                var size = 0L
                if (!isSizeEmpty) {
                    data?.forEach {
                        size += it.size
                    }
                }
                viewModel.lastUpdateTimes[type] = size
                view.setSize(size.formatSize())
            }
            // Each observer is tied to this fragment's lifecycle. The duplicate observer does not
            // get reloadFileSizeFun, so the duplicate size is not recorded through this function.
            docLiveData.observe(this@FreToolManagerFragment, FileCleanDocObserver(reloadFileSizeFun, this@FreToolManagerFragment))
            imageLiveData.observe(this@FreToolManagerFragment, FileCleanImgObserver(reloadFileSizeFun, this@FreToolManagerFragment))
            videoLiveData.observe(this@FreToolManagerFragment, FileCleanVideoObserver(reloadFileSizeFun, this@FreToolManagerFragment))
            bigFileLiveData.observe(this@FreToolManagerFragment, FileCleanBigFileObserver(reloadFileSizeFun, this@FreToolManagerFragment))
            duplicateLiveData.observe(this@FreToolManagerFragment, DuplicateFileObserver(this@FreToolManagerFragment))
        }
        // The storage and memory bars computed in onResume come back through signalBackupLiveData
        // to SpeedProgressObserver.
        viewModel.signalLiveData.observe(this, ProgressStateObserver(this))
        viewModel.signalBackupLiveData.observe(this, SpeedProgressObserver(this))
        viewModel.wifiStateChangedLiveData.observe(this, NetworkStateObserver(this))
    }

    override fun initData() {
        // onResume reads mTopHeaderHelper, so it must be assigned here first, because reading a
        // lateinit property before assignment throws.
        mTopHeaderHelper = ToolTabController(binding)
        context?.apply {
            mTopHeaderHelper.apply {
                // The bubble flag is read from the "fre_home" preferences and defaults to false
                // when the key is absent.
                bubbleShown.set(getSharedPreferences("fre_home", Context.MODE_PRIVATE)
                        .getBoolean("mobile_bubble", false))
                // The controller holds only a WeakReference to this fragment, so it does not keep
                // the fragment alive.
                fragment = WeakReference(this@FreToolManagerFragment)
                binding.layoutEighth.setOnClickListener(NetworkClickListener(this))
                binding.layoutSeventh.setOnClickListener(SpeedTabClickListener(this))
                // These views belong to the network tab and the next list to the speed tab.
                // showNetworkTab(false) then starts the screen on the speed side.
                networkViews.addAll(arrayOf(binding.cardWifiList, binding.cardCamera, binding.layoutThird).asList())
                speedViews.addAll(arrayOf(binding.layoutFourth, binding.layoutFifth).asList())
                showNetworkTab(false)
                binding.mobileSettingView.setOnClickListener(MobileSettingClickListener(this))
                binding.animationOne.setOnClickListener(ChannelClickListener(this))
                binding.imageOne.setOnClickListener(WifiSettingClickListener(this))
                binding.headerTopView.setOnClickListener(HeaderTopClickListener(this))
                binding.animationTwo.setOnClickListener(WifiDetailClickListener(this))
            }
        }

        viewModel.apply {
            // Sets the initial connected state once. Later changes arrive through
            // wifiStateListener, which is registered with FreWifiManager on the next line.
            context?.also { wifiConnected.set(NetworkConnectionChecker.isWifiConnected(it)) }
            FreWifiManager.getInstance().addListener(wifiStateListener)
        }

        // Posting to the root view delays the layout adjustment until after the view has been laid
        // out.
        binding.root.post(LayoutAdjustRunnable(this))
        val bottomFunAdapter = FreToolBottomFunAdapter().also {
            binding.recyclerList.adapter = it
        }
        val bottomItems = ArrayList<BottomFunItem>().apply {
            // The third constructor argument gives each entry a distinct number from 1 to 4.
            // ToolItemClickListener receives the adapter as well as this fragment.
            add(BottomFunItem(R.drawable.ic_fun_evaluation, "网络评测", 1))
            add(BottomFunItem(R.drawable.ic_fun_phone_number, "归属地查询", 2))
            add(BottomFunItem(R.drawable.ic_fun_traffic, "流量监控", 3))
            add(BottomFunItem(R.drawable.ic_fun_channel, "信道检测", 4))
        }
        bottomFunAdapter.setNewData(bottomItems)
        bottomFunAdapter.setOnItemClickListener(ToolItemClickListener(bottomFunAdapter, this))
    }

    /**
     * Recomputes storage and memory on every resume, so the bars reflect changes made while the
     * user was in another screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.updateSignalLevels()
        val storageUpdateData = ProgressBean.ProgressNode()
        // Total size comes from block count × block size of external storage when it is mounted.
        // Otherwise, or if StatFs throws, FileUtils supplies it.
        val totalStorage = try {
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val statFs = StatFs(Environment.getExternalStorageDirectory().path)
                statFs.blockCount.toLong() * statFs.blockSize
            } else {
                FileUtils.getTotalStorageBytes()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FileUtils.getTotalStorageBytes()
        }
        // The free space uses the same source choice as the total, but without a try: when storage
        // is not mounted it measures the data directory.
        val freeStorage = if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            val statFs = StatFs(Environment.getExternalStorageDirectory().path)
            statFs.availableBlocks.toLong() * statFs.blockSize
        } else {
            val statFs = StatFs(Environment.getDataDirectory().path)
            statFs.blockSizeLong * statFs.availableBlocksLong
        }
        storageUpdateData.apply {
            content = TextSpans.buildTrafficText("存储已使用", totalStorage.minus(freeStorage), totalStorage)
            // Used divided by total gives the bar fraction. For example, a total of 64 GB with 16
            // GB free gives 48 GB used and a progress of 0.75.
            progress = totalStorage.minus(freeStorage).toFloat().div(totalStorage)
        }
        val memoryUpdateData = ProgressBean.ProgressNode()
        val appContext = App.getAppContext()
        // first: total memory, second: used memory (bytes)
        val memoryInfo: Pair<Long, Long> = try {
            val activityManager = appContext.applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val info = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(info)
            // Used memory is totalMem minus availMem, both in bytes from ActivityManager.
            Pair(info.totalMem, info.totalMem - info.availMem)
        } catch (e: Exception) {
            // The fallback treats readMemInfo values as kilobytes. Used memory is MemTotal minus
            // (MemFree + Buffers + Cached). For example, 4,000,000 − (500,000 + 100,000 +
            // 1,400,000) gives 2,000,000 kB, which becomes 2,048,000,000 bytes after ×1024.
            val usedKb = MemInfoReader.readMemInfo("MemTotal") -
                    (MemInfoReader.readMemInfo("MemFree") + MemInfoReader.readMemInfo("Buffers") + MemInfoReader.readMemInfo("Cached"))
            Pair(1024 * MemInfoReader.readMemInfo("MemTotal"), usedKb * 1024)
        }
        val totalMemory = memoryInfo.first
        val usedMemory = memoryInfo.second
        memoryUpdateData.apply {
            content = TextSpans.buildTrafficText("内存已使用", usedMemory, totalMemory)
            progress = usedMemory.toFloat().div(totalMemory)
        }
        // postValue hands the value to SpeedProgressObserver on the main thread, and both bars are
        // sent as a single ProgressBean.
        viewModel.signalBackupLiveData.postValue(ProgressBean(storageUpdateData, memoryUpdateData))
        viewModel.refreshFileData()
        mTopHeaderHelper.apply {
            // The top buttons are refreshed only while the network tab is showing.
            if (this.currentTab == "network") {
                refreshTopButton()
            }
        }
    }

    fun requestLocationThenOpen(source: String) {
        val activity = activity ?: return
        val sharedPreferences = activity.getSharedPreferences("permission_sp", Context.MODE_PRIVATE)
        sharedPreferences.getBoolean(Manifest.permission.ACCESS_FINE_LOCATION, false)
        val isGpsEnabled = activity.isLocationEnabled()
        val hasFineLocation = activity.hasFineLocationPermission()
        activity.hasLocationPermission()
        // When location is off and permission is missing, or only permission is missing, the
        // permission dialog is shown. When only location is off, system settings open. When both
        // are fine, nothing happens, so callers reach this only after isLocationDisabled returned
        // true.
        when {
            !isGpsEnabled && !hasFineLocation -> {
                showLocationDialog(source)
            }
            !isGpsEnabled -> {
                openLocationSettings(activity)
            }
            !hasFineLocation -> {
                showLocationDialog(source)
            }
        }
    }

    /**
     * Returns false only when fine location is granted and the GPS provider is on, or, on Android
     * P and later, location as a whole is on. Any exception from LocationManager leaves the result
     * true.
     */
    fun isLocationDisabled(context: Context): Boolean {
        var locationDisabled = true
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) { // 有定位权限
            var isGpsEnabled = false
            try {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                isGpsEnabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    isGpsEnabled = isGpsEnabled || lm.isLocationEnabled
                }
            } catch (e: Exception) {
            }
            if (isGpsEnabled) {
                locationDisabled = false
            }
        }
        return locationDisabled
    }

    fun openChannelPage() {
        val ctx = context ?: return
        // Wi-Fi connectivity is checked before location, so a disconnected device sees the Wi-Fi
        // dialog even if location is also off.
        if (!NetworkConnectionChecker.isWifiConnected(ctx)) {
            val dismissCallback = DialogButton("我知道了")
            // When Wi-Fi is on but not connected, "连WiFi" leads to the Wi-Fi list flow, which has
            // its own location check.
            val skipCallback: DialogButton = if (FreWifiManager.getInstance().isWifiEnabled) {
                DialogButton("连WiFi", clickHandler = {
                    openWifiListFeature()
                })
            } else {
                DialogButton("打开WiFi", clickHandler = {
                    FreWifiManager.getInstance().enableWifi()
                })
            }
            ConfirmDialog("该功能需连接WiFi使用", dismissCallback, skipCallback).show(childFragmentManager, "dialog")
            return
        }
        // The channel screen opens only when location is usable. Otherwise requestLocationThenOpen
        // is tagged "channel".
        if (!isLocationDisabled(ctx)) {
            FreChannelActivity.launch(ctx, "home")
        } else {
            requestLocationThenOpen("channel")
        }
    }

    fun openTalleNix() {
        val ctx = context ?: return
        // The click is logged before the Wi-Fi check, so it is counted even when the dialog is
        // shown instead of the security check.
        EventTracker.onEvent("event_security_check_click", "location", "home")
        if (NetworkConnectionChecker.isWifiConnected(ctx)) {
            TalleNixActivity.start(ctx)
            return
        }
        val dismissCallback = DialogButton("我知道了")
        // Builds the same dialog as openChannelPage. When Wi-Fi is on, its second button opens the
        // list, and when Wi-Fi is off, it turns Wi-Fi on.
        val skipCallback: DialogButton = if (FreWifiManager.getInstance().isWifiEnabled) {
            DialogButton("连WiFi", clickHandler = {
                openWifiListFeature()
            })
        } else {
            DialogButton("打开WiFi", clickHandler = {
                FreWifiManager.getInstance().enableWifi()
            })
        }
        ConfirmDialog("该功能需连接WiFi使用", dismissCallback, skipCallback).show(childFragmentManager, "dialog")
    }

    /**
     * tag decides only whether the click event is logged. The setupViews card passes true.
     */
    fun openWifiList(tag: Boolean) {
        val ctx = activity ?: return
        if (tag) {
            EventTracker.onEvent("event_wifi_manage_click")
        }
        // Turning Wi-Fi on ends the call without opening the list, so the user must tap again once
        // Wi-Fi is up.
        if (!FreWifiManager.getInstance().isWifiEnabled) {
            FreWifiManager.getInstance().enableWifi()
            return
        }
        val disabled = isLocationDisabled(ctx)
        if (disabled) {
            requestLocationThenOpen("wifi_list")
        } else {
            FreWifiListActivity.start(ctx)
        }
    }

    fun showLocationDialog(source: String) {
        if (context == null) return
        // Reuses the location permission fragment already attached under the "location" tag if
        // there is one. Otherwise it creates one that carries its own tag in the arguments, so a
        // later call can find it again.
        childFragmentManager.findFragmentByTag("location").let {
            (it as? LocationPermissionFragment) ?: LocationPermissionFragment().apply {
                arguments = Bundle().apply { putString("fragment_tag", "location") }
            }
        }.apply {
            // TagClickHandler receives this fragment and handles the permission result. source is
            // passed through as the request key.
            resultCallback = TagClickHandler(this@FreToolManagerFragment)
            requestPermissionFromFragment(this@FreToolManagerFragment, source)
        }
    }

    fun showDevicesInfoDialog(type: String) {
        // Follows the same find-or-create pattern as showLocationDialog under the "devices_info"
        // tag. Its result goes to reloadCallback, which refreshes the signal levels.
        childFragmentManager.findFragmentByTag("devices_info").let {
            (it as? DevicesInfoPermissionFragment) ?: DevicesInfoPermissionFragment(null).apply {
                arguments = Bundle().apply { putString("fragment_tag", "devices_info") }
            }
        }.apply {
            resultCallback = reloadCallback
            requestPermissionFromFragment(this@FreToolManagerFragment, type)
        }
    }
}
