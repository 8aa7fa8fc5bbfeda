/*
 * Shows a result screen whose title, header, optional card and divider come from a ResultCard
 * passed in the launching intent, with a list of follow-up feature entries below. start packs the
 * ResultCard and an ads page into the intent. initView unpacks them, builds the views, wires the
 * adapter, asks the view model to load items for that card and logs a show event. A tap on a list
 * item is routed by its type to another feature screen, often after a Wi-Fi, network or permission
 * check, and most routes finish this screen. The title bar's back action goes through
 * finishScreen, which logs a close event before finishing.
 */
package com.dravivia.server.ctswifi.function.result

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import sdk.analytics.EventTracker
import com.support.prefs.store.AppPrefs
import app.ui.common.ext.hide
import app.ui.common.ext.show
import app.ui.common.ext.visible
import app.ui.binding.BaseWifiListBinding
import app.permission.ButtonConfig
import app.permission.ConfirmDialog
import app.permission.LoadingDialogFragment
import app.permission.LocationPermissionFragment
import app.permission.NoticeDialog
import app.permission.PermissionHelper
import app.dialog.accelerate.AccelerateResultProvider
import app.dialog.accelerate.CleanCooldown
import app.tallenix.EvaluationCooldown
import app.tallenix.SecurityCheckProvider
import app.tallenix.WifiStatusViewModel
import app.result.ui.ResultViewModel as FreResultViewModel
import app.result.ui.ResultBean
import app.result.ui.ResultCard
import app.result.ui.ResultListObserver
import app.signal.ui.SignalBoostPage
import app.traffic.listeners.DialogDismissListener
import app.main.core.ui.util.ActivityUtils
import app.wifi.main.core.util.AppUtils
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseActivity
import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity
import com.dravivia.server.ctswifi.function.ads.AdsPageName
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity
import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity
import com.dravivia.server.ctswifi.function.camera.FreScanCameraActivity
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity
import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity
import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity
import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity
import com.dravivia.server.ctswifi.utils.ReportKeyEventUtils
import com.zenralix.matrix.SystemInfo
import org.json.JSONException
import org.json.JSONObject

/**
 * 结果页
 */
class FreResultActivity : FreBaseActivity<FreResultViewModel, BaseWifiListBinding>() {

    /**
     * Set in initView from the intent extra; because it is lateinit, any member that reads it
     * before initView runs would throw.
     */
    lateinit var mHeaderProvider: ResultCard
    /**
     * Ads page read from the intent; it stays null when the extra is missing, and finishScreen
     * reads only its resultBack.
     */
    var adsPage: AdsPageName.AdsPage? = null
    /**
     * Built at construction, so the click listener captures this activity; each tap is ignored
     * once the activity is no longer alive.
     */
    val adapter = FreResultAdapter(object : FreResultAdapter.ItemClickListener {
        override fun onItemClick(item: ResultBean) {
            val activity = this@FreResultActivity
            if (!ActivityUtils.isActivityAlive(activity)) return

            when (item.type) {
                FreResultType.HARDWARE_ACC -> {
                    FreNorreBexActivity.launch(activity, "finish_page")
                    // FreNorreBexActivity opens on every version, but this screen finishes only on
                    // API 23 and above; below that it stays on the back stack.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.finish()
                    }
                }

                FreResultType.ACC_SPEED -> {
                    EventTracker.onEvent(
                        "event_accelerate_click",
                        "location", "finish_page"
                    )
                    // After a recent clean, a new result screen opens with a ready-made accelerate
                    // result card instead of running the speed-up again; either way this screen
                    // finishes afterwards.
                    if (CleanCooldown.isRecentlyCleaned(activity)) {
                        start(
                            activity,
                            AccelerateResultProvider("您已经优化过了"),
                            AdsPageName.AdsPage.ACCELERATE
                        )
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                FreAccSpeedActivity::class.java
                            )
                        )

                    }
                    activity.finish()

                }

                FreResultType.SUPER_POWER_SAVE -> {
                    EventTracker.onEvent("event_battery_saving_click", "location", "finish_page")
                    activity.startActivity(Intent(activity, FreBatteryOptActivity::class.java))
                    activity.finish()
                }

                FreResultType.DASHING_DRAIN_AWAY_WATER -> {
                    EventTracker.onEvent("event_clear_dust_click", "location", "finish_page")
                    AppUtils.startActivity(activity, FreAshRemovalActivity::class.java, null)
                    activity.finish()
                }
                FreResultType.PHONE_NUMBER_QUERY -> {
                    // With no connected network the check shows its own notice and returns false,
                    // so no event is logged and this screen stays open.
                    if (activity.checkNetworkAvailable(activity)) {
                        EventTracker.onEvent("event_mobile_number_query_click",
                            "location",
                            "finish_page")
                        val intent = Intent(activity, FrePhoneNumberActivity::class.java)
                        intent.putExtra("source", "finish_page")
                        activity.startActivity(intent)
                        activity.finish()
                    }
                }
                FreResultType.CAMERA_DETECTION -> {
                    // The camera scan opens only after fine location is granted, and this screen
                    // finishes from the callback passed to show rather than right away.
                    activity.checkLocationPermission {
                        FreScanCameraActivity.show(activity, "finish_page") {
                            activity.finish()

                        }
                    }
                }
                FreResultType.NETWORK_SCORE_EVALUATION -> {
                    // checkWifiReady shows its own dialog and returns false when Wi-Fi is off or
                    // not connected, so nothing more happens in this branch then.
                    if (activity.checkWifiReady(activity)) {
                        EventTracker.onEvent("event_network_optimize_click", "location", "finish_page")
                        val currentNetwork = WifiStatusViewModel.buildCurrentNetwork()
                        // When no current network can be built, no screen is opened, but this
                        // screen is still finished below.
                        if (currentNetwork != null) {
                            // A recent evaluation of the same network opens a result screen with
                            // the security-check card. Otherwise TalleNixActivity gets the network
                            // as an extra, and CLEAR_TOP reuses an existing instance in the task
                            // and closes the screens above it.
                            if (EvaluationCooldown.isEvaluatedRecently(activity, currentNetwork)) {
                                FreResultActivity.start(
                                    activity,
                                    SecurityCheckProvider()
                                )
                            } else {
                                val intent = Intent(activity, TalleNixActivity::class.java)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                intent.putExtra("key_wifi_entity", currentNetwork)
                                activity.startActivity(intent)
                            }
                        }
                        activity.finish()
                    }
                }
                FreResultType.SIGNAL_ENHANCEMENT -> {
                    if (activity.checkNetworkAvailable(activity)) {
                        EventTracker.onEvent(
                            "event_network_optimize_click",
                            "location", "finish_page"
                        )
                        // SIGNAL_OPTING_TIME is compared with currentTimeMillis, so it is read as
                        // epoch milliseconds, and 3600000 is 60 × 60 × 1000, one hour. Example:
                        // stored 1,000,000 and now 2,000,000 gives a gap of 1,000,000, which is
                        // within 3,600,000, so the SignalBoostPage result opens. A missing key
                        // reads as 0, which gives a huge gap, so the optimizing screen opens
                        // instead.
                        if (System.currentTimeMillis() - AppPrefs.getInstance()
                                .getLong("SIGNAL_OPTING_TIME", 0) <= 3600000
                        ) {
                            FreResultActivity.start(activity, SignalBoostPage())
                        } else {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    FreSignalOptingActivity::class.java
                                )
                            )
                        }
                        activity.finish()
                    }
                }
                FreResultType.CHANNEL -> {
                    if (activity.checkWifiReady(activity)) {
                        activity.checkLocationPermission {
                            FreChannelActivity.launch(activity, "finish_page")
                            activity.finish()
                        }
                    }
                }
                // Without READ_PHONE_STATE, the permission helper is asked first, and the event,
                // navigation and finish run only from its resultCallback. When the permission is
                // already held, the version check below decides.
                FreResultType.TRAFFIC_STATE -> if (ContextCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_PHONE_STATE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    PermissionHelper.create(
                        activity
                    ).apply {
                        resultCallback = {
                            EventTracker.onEvent("event_network_optimize_click", "location", "finish_page")
                            FreTrafficActivity.start(activity)
                            activity.finish()
                        }
                    }.requestPermission(activity, "deviceInfo")

                } else {
                    EventTracker.onEvent("event_network_optimize_click", "location", "finish_page")
                    // Below API 23 a plain dialog says the feature does not apply to this system
                    // version, and the screen stays open.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                        AlertDialog.Builder(activity)
                            .setMessage("该功能不适用于当前系统版本")
                            .setPositiveButton("确定", DialogDismissListener.instance)
                            .create()
                            .show()
                    } else {
                        activity.startActivity(
                            Intent(
                                activity,
                                FreTrafficActivity::class.java
                            )
                        )
                        activity.finish()
                    }
                }

                else -> {
                }
            }
        }
    })

    override fun getLayoutId(): Int = R.layout.fre_activity_opt_result

    override fun getViewModelClass(): Class<FreResultViewModel> = FreResultViewModel::class.java

    /**
     * Logs the close event tagged with the header's tag, shows a loading dialog, then closes
     * through onClose; each branch below calls onClose, so this method always ends in finish.
     */
    override fun finishScreen() {
        val params = JSONObject()
        try {
            // putOpt skips a null value, so a null tag leaves source out of the event rather than
            // failing.
            params.putOpt("source", mHeaderProvider.getTag())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.onEventWithParams("event_finish_page_close", params)
        val loadingDialogFragment = LoadingDialogFragment()
        // Shown before closing, so the onClose lambda below has a dialog it can dismiss.
        loadingDialogFragment.showFromActivity(this, null)
        val resultBack = adsPage?.resultBack
        val onClose = {
            if (SystemInfo.n(this)) {
                // Runs only when SystemInfo.n(this) returns true; finish below runs either way.
                loadingDialogFragment.dismiss()
            }
            finish()
        }
        if (resultBack == null) {
            onClose()
        } else if (!ActivityUtils.isActivityAlive(this)) {
            onClose()
        } else {
            onClose()
        }
    }

    override fun onViewReady() {
        viewModel.items.observe(this, ResultListObserver(this))
    }

    override fun initView() {
        intent.run {
            // The header card extra is required, and the !! throws if the intent lacks it, so this
            // screen must be opened through start or an intent with the same key. The ads page
            // cast allows null.
            mHeaderProvider = getParcelableExtra<ResultCard>("key_header_provider")!!
            adsPage = getSerializableExtra("adsPageName") as AdsPageName.AdsPage?
        }

        // Only SEC_OPT and ACC_SPEED headers report a page-show key event, and both use the same
        // code "5".
        when(mHeaderProvider.type()){
            FreResultType.SEC_OPT -> {
                ReportKeyEventUtils.onPageShowEvent("5",this)
            }
            FreResultType.ACC_SPEED -> {
                ReportKeyEventUtils.onPageShowEvent("5",this)
            }
            else -> {}
        }

        binding.mTitleBar.setTitle(mHeaderProvider.getDescription(this))
        binding.mTopContainer.addView(mHeaderProvider.createExtraView(this))
        // createActionView and createCardView may return null. The title bar then gets no right
        // view, and the bottom container and overlay keep their layout visibility.
        mHeaderProvider.createActionView(this)?.let {
            binding.mTitleBar.setRightView(it)
        }
        mHeaderProvider.createCardView(this)?.let {
            binding.mBottomContainer.addView(it)
            binding.mBottomContainer.visible()
            binding.mOverlayView.visible()
        }
        if (mHeaderProvider.showStubView()) {
            binding.mDividerView.show()
        } else {
            binding.mDividerView.hide()
        }

        binding.mRecyclerView.adapter = adapter
        // Registered as a lifecycle observer so the adapter receives this activity's lifecycle
        // events.
        lifecycle.addObserver(adapter)
        viewModel.items.observe(this, ResultListObserver(this))
        // Items are loaded for the header card, and the observer registered above receives the
        // list the view model publishes.
        viewModel.loadDataItems(mHeaderProvider)
        val params = JSONObject()
        try {
            params.putOpt("source", mHeaderProvider.getTag())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Each extra from the header is merged into the same params, so an extra keyed source
        // overwrites the tag set above. A JSON error on one key is printed, and the remaining keys
        // are still added.
        for ((key, value) in mHeaderProvider.getExtras()) {
            try {
                params.putOpt(key, value)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        EventTracker.onEventWithParams("event_finish_page_show", params)
        // Back in the title bar goes through finishScreen, so the close event is logged before the
        // screen finishes.
        binding.mTitleBar.setOnBackCallBack {
            finishScreen()
        }
    }

    companion object {
        /** The name the Java callers read the companion under. */
        @JvmField val companion = this

        /**
         * adsPage defaults to NULL, so callers that pass only a card still put a non-null ads page
         * extra into the intent.
         */
        fun start(context: Context, headerProvider: ResultCard, adsPage: AdsPageName.AdsPage = AdsPageName.AdsPage.NULL) {
            val intent = Intent(context, FreResultActivity::class.java)
            intent.putExtra("adsPageName", adsPage)
            intent.putExtra("key_header_provider", headerProvider)
            // A non-activity context has no task of its own, so NEW_TASK is added; from an
            // activity, the new screen joins that activity's task.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
    

    /**
     * Returns true only when Wi-Fi is enabled and a network is connected. With Wi-Fi off, a
     * confirm dialog appears whose second button turns Wi-Fi on; with no connection, a notice
     * appears. Both dialogs are shown from this activity, not from context.
     */
    fun checkWifiReady(context: Context): Boolean {
        if (!FreWifiManager.getInstance().isWifiEnabled) {
            ConfirmDialog(
                "该功能需要打开WiFi",
                ButtonConfig(
                    txt = "我知道了",
                    image = R.drawable.bg_dialog_cancel,
                    colorId = R.color.black),
                ButtonConfig(
                    txt = "打开WiFi",
                    image = R.drawable.bg_dialog_green_button,
                    colorId = R.color.white) {
                    FreWifiManager.getInstance().enableWifi()
                }
            ).showFromActivity(this, "wifi_open")
            return false
        } else if (!AppUtils.isNetworkConnected(context)) {
            NoticeDialog(content = "该功能需联网使用", confirmText = "我知道了").showFromActivity(this, "wifi_disconnect_dialog")
            return false
        }
        return true
    }

    /**
     * Calls onSuccess at once when fine location is already granted. Otherwise onSuccess is handed
     * to the permission fragment's resultCallback and runs from there after the request.
     */
    fun checkLocationPermission(onSuccess: ()->Unit) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            val locationDialog = LocationPermissionFragment.obtain(this)
            locationDialog.resultCallback = { onSuccess() }
            locationDialog.requestPermission(this, "location_permission_dialog")
        } else {
            onSuccess()
        }
    }

    /**
     * Returns true when either the Wi-Fi or the mobile network info reports connected, and null
     * info for a type counts as not connected. Otherwise a notice with only a confirm text is
     * shown and false is returned.
     */
    fun checkNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // 获得WIFI网络是否连接上
        val wifi = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)

        // 获得移动网络是否连接上
        val mobileNetworkInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)


        // isConnected requires an established connection, so a network that is merely available
        // does not pass.
        if (wifi?.isConnected == true || mobileNetworkInfo?.isConnected == true) {
        } else {
            NoticeDialog(confirmText = "我知道了").showFromActivity(this, "network_dialog")
            return false

        }
        return true
    }
}
