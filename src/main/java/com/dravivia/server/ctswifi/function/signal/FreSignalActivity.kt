/*
 * Opens and runs the signal detail page. The companion gates the launch: it asks for phone-state
 * permission when needed, then requires location services to be on and fine location to be granted
 * before starting the activity. initView first refreshes the two shared SIM-slot holders in
 * CellSignalHelper and registers a PhoneStateListener for each active subscription. It then picks
 * the cellular or Wi-Fi view from the netType extra. Each registered manager-listener pair is kept
 * in phoneStateListeners, so onDestroy can unregister exactly those.
 */
package com.dravivia.server.ctswifi.function.signal

import app.signal.ui.ActivityFinishObserver
import app.signal.ui.SignalCardsObserver
import app.signal.ui.SimInfoLoadObserver
import app.signal.ui.SignalStateCardObserver
import app.signal.ui.NoOpRunnable

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.device.util.PermissionUtils
import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import app.ui.binding.SignalBinding
import app.permission.LocationPermissionFragment
import app.permission.PermissionHelper
import com.dravivia.server.ctswifi.function.ads.AdsPageName
import app.device.util.CellSignalHelper
import sdk.analytics.EventTracker

class FreSignalActivity() : FreBaseTaskRunActivity<SignalViewModel, SignalBinding>() {
    override fun getViewModelClass(): Class<SignalViewModel> = SignalViewModel::class.java
    /**
     * Page mode read from the intent in initView: 1 selects the cellular branch and any other
     * value the Wi-Fi branch. It is also copied into viewModel.selectedSim.
     */
    var netType = 1
    /**
     * Holds each listener together with the TelephonyManager it was registered on, which on
     * Android N and later is a subscription-specific instance; onDestroy unregisters through that
     * same instance.
     */
    private val phoneStateListeners = mutableListOf<Pair<TelephonyManager, PhoneStateListener>>()
    companion object {
        /** The name the Java callers read the companion under. */
        @JvmField val companion = this
        private const val NET_TYPE = "netType"
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context, so the flag is added only in that case.
        fun launch(context: Context, netType: Int) {
            val intent = Intent(context, FreSignalActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra(NET_TYPE, netType)
            context.startActivity(intent)
        }
        // A context that is not a FragmentActivity launches at once, with no permission or
        // location checks, because the helpers below take a FragmentActivity. Otherwise phone
        // state is handled first, then checkLocPermission.
        fun start(context: Context, netType: Int) {
            if (context !is FragmentActivity){
                launch(context, netType)
                return
            }
            // hasPermission is true while the permission is missing.
            if (PermissionUtils.hasPermission(
                    context, android.Manifest.permission.READ_PHONE_STATE
                )
            ) {
                // resultCallback is set before requestPermission, so the location step runs
                // whenever the helper reports back.
                PermissionHelper.obtain(context).apply {
                    resultCallback = {
                        checkLocPermission(context, netType)
                    }
                    requestPermission(context, "signal")
                }
            } else {
                checkLocPermission(context, netType)
            }
        }
        // Last gate before launch. If location services are off, it only opens the system location
        // settings and returns, so the caller must start again afterwards. Otherwise it launches
        // directly, or after LocationPermissionFragment reports back.
        fun checkLocPermission(context: FragmentActivity, netType: Int) {
            // Location counts as on if the GPS provider is enabled or, on Android P and later, if
            // location is enabled at all; any exception while asking is taken as off.
            val isGpsOn = try {
                val lm = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && lm.isLocationEnabled)
            } catch (e: Exception) {
                false
            }
            if (!isGpsOn) {
                try {
                    // NEW_TASK is added here as well. If opening the settings fails, the error is
                    // printed and the method still returns without launching.
                    context.startActivity(
                        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
                return
            }
            if (ContextCompat.checkSelfPermission(
                    context,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                LocationPermissionFragment.obtain(context).apply {
                    resultCallback = {
                        launch(context, netType)
                    }
                    requestPermission(context, "signal")
                }
            } else {
                launch(context, netType)
            }
        }
    }

    fun onTaskFinished() {
        finish()
    }

    override fun getLayoutId(): Int = R.layout.fre_signal_activity

    override fun initView() {
        // Everything in this block is best-effort: any Throwable is printed and the rest of
        // initView still runs, so slots or listeners may be only partly set up.
        run {
            val app = App.getInstance()
            try {
                // cellInfoSecondary holds SIM slot 0 and cellInfoTertiary holds slot 1 throughout;
                // both are reset first so values from an earlier visit do not carry over.
                CellSignalHelper.cellInfoSecondary.set(null)
                CellSignalHelper.cellInfoTertiary.set(null)
                // SubscriptionManager needs API 22, so on older releases the holders stay cleared
                // and no listeners are registered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    val sm = app.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as? SubscriptionManager
                    if (sm != null) {
                        val subInfoSlot0 = CellSignalHelper.getActiveSubscriptionInfo(0, sm)
                        // A slot without an active subscription is marked disconnected in its
                        // holder.
                        if (subInfoSlot0 == null) {
                            CellSignalHelper.getOrCreateSignalInfo(CellSignalHelper.cellInfoSecondary).connected = false
                        }
                        val subInfoSlot1 = CellSignalHelper.getActiveSubscriptionInfo(1, sm)
                        if (subInfoSlot1 == null) {
                            CellSignalHelper.getOrCreateSignalInfo(CellSignalHelper.cellInfoTertiary).connected = false
                        }
                        // The default subscription id is read by reflection; any failure gives
                        // null, which skips the default-slot fill below.
                        val defaultSubId: Int? = try {
                            val method = sm.javaClass.getDeclaredMethod("getDefaultSubscriptionId")
                            method.isAccessible = true
                            method.invoke(sm) as? Int
                        } catch (t: Throwable) {
                            t.printStackTrace()
                            null
                        }
                        if (defaultSubId != null) {
                            // The one-off reading from fetchSignalInfo goes to the holder of the
                            // default slot: index 0 fills cellInfoSecondary and any other index
                            // fills cellInfoTertiary. For example, a default SIM in slot 1 updates
                            // cellInfoTertiary and marks it connected. A null index or a null
                            // reading leaves both holders as they are.
                            val defaultSlotIndex = CellSignalHelper.getSlotIndex(sm, defaultSubId)
                            if (defaultSlotIndex != null) {
                                CellSignalHelper.fetchSignalInfo(app)?.let { sig ->
                                    if (defaultSlotIndex == 0) {
                                        CellSignalHelper.getOrCreateSignalInfo(CellSignalHelper.cellInfoSecondary).apply {
                                            dbm = sig.dbm
                                            netType = sig.netType
                                            carrier = sig.carrier
                                            level = sig.level
                                            connected = true
                                        }
                                    } else {
                                        CellSignalHelper.getOrCreateSignalInfo(CellSignalHelper.cellInfoTertiary).apply {
                                            dbm = sig.dbm
                                            netType = sig.netType
                                            carrier = sig.carrier
                                            level = sig.level
                                            connected = true
                                        }
                                    }
                                }
                            }
                        }
                        // Slot 0 gets a live listener that writes into cellInfoSecondary. The pair
                        // is recorded before listen, so onDestroy unregisters it even if listen
                        // throws.
                        if (subInfoSlot0 != null) {
                            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                            if (tm != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val listener = CellSignalHelper.CellInfoListener(CellSignalHelper.cellInfoSecondary, subInfoSlot0)
                                    // On Android N and later the listener is registered on a
                                    // manager scoped to the slot's subscription.
                                    val subTm = tm.createForSubscriptionId(subInfoSlot0.subscriptionId)
                                    phoneStateListeners.add(subTm to listener)
                                    // The three event masks are combined with or, so signal
                                    // strength, cell info and cell location updates are all
                                    // requested in one call.
                                    subTm.listen(
                                        listener,
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                                                or PhoneStateListener.LISTEN_CELL_INFO
                                                or PhoneStateListener.LISTEN_CELL_LOCATION
                                    )
                                } else {
                                    // Before N the listener goes on the default manager and is
                                    // tied to the subscription through the reflected field; if
                                    // that write fails, the listener is still registered, just
                                    // without that binding.
                                    val listener = CellSignalHelper.CellInfoListener(CellSignalHelper.cellInfoSecondary, subInfoSlot0)
                                    phoneStateListeners.add(tm to listener)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        // Bind the listener to this subscription on releases without createForSubscriptionId
                                        try {
                                            val subId = subInfoSlot0.subscriptionId
                                            val subIdField = PhoneStateListener::class.java.getDeclaredField("mSubId")
                                            subIdField.isAccessible = true
                                            subIdField.set(listener, subId)
                                        } catch (t: Throwable) {
                                            t.printStackTrace()
                                        }
                                    }
                                    tm.listen(
                                        listener,
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                                                or PhoneStateListener.LISTEN_CELL_INFO
                                                or PhoneStateListener.LISTEN_CELL_LOCATION
                                    )
                                }
                            }
                        }
                        // Slot 1 repeats the slot 0 setup, writing into cellInfoTertiary instead.
                        if (subInfoSlot1 != null) {
                            val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
                            if (tm != null) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                    val listener = CellSignalHelper.CellInfoListener(CellSignalHelper.cellInfoTertiary, subInfoSlot1)
                                    val subTm = tm.createForSubscriptionId(subInfoSlot1.subscriptionId)
                                    phoneStateListeners.add(subTm to listener)
                                    subTm.listen(
                                        listener,
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                                                or PhoneStateListener.LISTEN_CELL_INFO
                                                or PhoneStateListener.LISTEN_CELL_LOCATION
                                    )
                                } else {
                                    val listener = CellSignalHelper.CellInfoListener(CellSignalHelper.cellInfoTertiary, subInfoSlot1)
                                    phoneStateListeners.add(tm to listener)
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                                        // Bind the listener to this subscription on releases without createForSubscriptionId
                                        try {
                                            val subId = subInfoSlot1.subscriptionId
                                            val subIdField = PhoneStateListener::class.java.getDeclaredField("mSubId")
                                            subIdField.isAccessible = true
                                            subIdField.set(listener, subId)
                                        } catch (t: Throwable) {
                                            t.printStackTrace()
                                        }
                                    }
                                    tm.listen(
                                        listener,
                                        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                                                or PhoneStateListener.LISTEN_CELL_INFO
                                                or PhoneStateListener.LISTEN_CELL_LOCATION
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }

        // The intent extra overrides the field, and a missing extra gives 1, the cellular page.
        intent?.apply { netType = getIntExtra(NET_TYPE, 1) }
        viewModel.selectedSim = netType
        // The event's type parameter is cellular for 1 and wifi for any other value.
        if (netType == 1){
            EventTracker.track("event_signal_info_page_show", "type", "cellular")
        }else{
            EventTracker.track("event_signal_info_page_show", "type", "wifi")
        }
        // With lifecycleOwner set, LiveData used in the layout binding follows this activity's
        // lifecycle; page swipes are mirrored into viewModel.currentPage.
        binding.apply {
            lifecycleOwner = this@FreSignalActivity
            viewModel = this@FreSignalActivity.viewModel
            viewPager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@FreSignalActivity.viewModel.currentPage.value = position
                }
            })
        }
        // Observers here are tied to this activity's lifecycle, so LiveData stops delivering to
        // them once it is destroyed.
        viewModel.timestamp.observe(this, ActivityFinishObserver(this))
        // Cellular page: observes signalInfo and the shared lastUpdateTime from CellSignalHelper,
        // then starts loadSimInfo.
        if (netType == 1) {
            viewModel.signalInfo.observe(this,
                SignalCardsObserver(this)
            )
            CellSignalHelper.lastUpdateTime.observe(
                this,
                SimInfoLoadObserver(this)
            )
            viewModel.loadSimInfo()
        } else {
            viewModel.wifiPage.value = true
            viewModel.signalInfoState.observe(this,
                SignalStateCardObserver(this)
            )
            viewModel.loadWifi()
        }
    }
    /**
     * LISTEN_NONE stops every recorded listener on the manager it was registered with, and the
     * list is then emptied before super.onDestroy.
     */
    override fun onDestroy() {
        phoneStateListeners.forEach { (tm, listener) -> tm.listen(listener, PhoneStateListener.LISTEN_NONE) }
        phoneStateListeners.clear()
        super.onDestroy()
    }

    /**
     * This page reports AdsPage.NULL as its ads page.
     */
    override val adsPage get() = AdsPageName.AdsPage.NULL

    /**
     * The task the base class runs here is NoOpRunnable.INSTANCE, with 0L and an empty string as
     * the other RunnableInfo arguments.
     */
    override fun createTaskInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(NoOpRunnable.INSTANCE, 0L, "")
    }
}
