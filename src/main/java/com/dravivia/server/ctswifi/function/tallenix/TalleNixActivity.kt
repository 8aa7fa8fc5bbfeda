/*
 * Runs the Wi-Fi evaluation screen: a four-page pager that only code moves, with one tab per step
 * that shows that step's progress. start() reads the current network and either goes straight to
 * the result screen, when that network was checked recently, or opens this activity with the
 * network as an extra. onExtrasLoaded then reads that extra into wifiEntity. Step code reports
 * progress through setFunctionProgress and reports completion through onFunctionSelected.
 * createTaskInfo hands evaluationTask to the base class together with 1000 and an empty string.
 */
package com.dravivia.server.ctswifi.function.tallenix

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import sdk.analytics.EventTracker
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import app.ui.binding.AbstractTalleNixBinding
import com.dravivia.server.ctswifi.function.ads.AdsPageName
import wifi.network.Config
import com.dravivia.server.ctswifi.function.network.FreWifiManager
import com.dravivia.server.ctswifi.function.tallenix.model.NetworkFunctionType
import com.dravivia.server.ctswifi.function.result.FreResultActivity
import app.tallenix.WifiStatusViewModel
import app.tallenix.EvaluationCooldown
import app.tallenix.SecurityCheckProvider
import app.tallenix.DisconnectObserver
import app.tallenix.EvaluationPagerAdapter
import app.tallenix.ResultLaunchRunnable

class TalleNixActivity : FreBaseTaskRunActivity<WifiStatusViewModel, AbstractTalleNixBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

        fun start(context: Context) {
            // If no current network can be built, nothing is opened.
            val entity =
                WifiStatusViewModel.buildCurrentNetwork() ?: return

            // 同一网络近期已检测过则不再检测
            if (EvaluationCooldown.isEvaluatedRecently(context,entity)) {
                FreResultActivity.start(context, SecurityCheckProvider())
            } else {
                val intent = Intent(context, TalleNixActivity::class.java)
                // Removes any activities above an existing instance of this screen instead of
                // stacking a second copy.
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                intent.putExtra("key_wifi_entity", entity)
                context.startActivity(intent)
            }
        }
    }

    override fun getViewModelClass(): Class<WifiStatusViewModel> = WifiStatusViewModel::class.java

    override fun getLayoutId(): Int = R.layout.fre_activity_network_evaluation_layout

    override val adsPage: AdsPageName.AdsPage
        get() = AdsPageName.AdsPage.NULL

    override fun onExtrasLoaded(extras: Bundle) {
        // The key must match the one start() writes. A missing extra throws here.
        wifiEntity = extras.getParcelable("key_wifi_entity")!!
    }

    override fun onViewReady() {
        viewModel.connected.observe(this, DisconnectObserver(this))
    }

    override fun initView() {
        // Asks for a fresh scan up front. The returned boolean is ignored and results arrive
        // asynchronously.
        FreWifiManager.instance.systemWifiManager.startScan()
        binding.viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.viewPager.adapter = EvaluationPagerAdapter(this)

        //禁止ViewPager左右滑动切换页面
        binding.viewPager.apply {
            // A limit of 4 keeps all four pages (0 to 3) alive, so jumping between them does not
            // rebuild them.
            offscreenPageLimit = 4
            isUserInputEnabled = false
        }

        EventTracker.track("event_security_check_page_show")
    }

    override fun createTaskInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(evaluationTask, 1000, "")
    }

    val evaluationTask: Runnable = ResultLaunchRunnable(this)

    /**
     * Each finished step moves the pager to the next page (Wi-Fi info → safety 1 → speed 2 → signal 3) and
     * resets that tab's icon. DEVICE_SIGNAL (the last page) is last: it plays the closing animation and leaves the
     * screen.
     */
    fun onFunctionSelected(type: NetworkFunctionType) {
        // When Wi-Fi is not the active transport, the finished step is dropped. The page does not
        // change and no icon resets.
        if (!checkWifiEnable()) {
            return
        }

        when (type) {
            NetworkFunctionType.INTERNET_INFORMATION -> {
                binding.viewPager.currentItem = 1
                binding.tabSignal.showDefaultIcon()
            }
            NetworkFunctionType.CYBER_SECURITY -> {
                binding.viewPager.currentItem = 2
                binding.tabOverview.showDefaultIcon()
            }
            NetworkFunctionType.INTERNET_SPEED -> {
                binding.viewPager.currentItem = 3
                binding.tabSecurity.showDefaultIcon()
            }
            // The last step does not change page. The assets folder is set before setAnimation so
            // the animation's images load from it. A repeat count of 1 plays the animation twice.
            // handleBackPress runs at once and does not wait for the animation to end.
            NetworkFunctionType.DEVICE_SIGNAL -> {
                binding.tabSpeed.showDefaultIcon()
                binding.lottieLoading.imageAssetsFolder = "lottie/evaluation/over/images"
                binding.lottieLoading.setAnimation("lottie/evaluation/over/data.json")
                binding.lottieLoading.repeatCount = 1
                binding.lottieLoading.playAnimation()
                handleBackPress()
            }
            else -> {}
        }
    }

    /**
     * Sends each step's progress to the same tab that onFunctionSelected resets when that step
     * finishes. The value scrubs the tab's Lottie view, whose progress runs from 0 to 1.
     */
    fun setFunctionProgress(type: NetworkFunctionType, progress: Float) {
        when (type) {
            NetworkFunctionType.INTERNET_INFORMATION -> {
                binding.tabSignal.setProgress(progress)
            }
            NetworkFunctionType.CYBER_SECURITY -> {
                binding.tabOverview.setProgress(progress)
            }
            NetworkFunctionType.INTERNET_SPEED -> {
                binding.tabSecurity.setProgress(progress)
            }
            NetworkFunctionType.DEVICE_SIGNAL -> {
                binding.tabSpeed.setProgress(progress)
            }
            else -> {}
        }
    }

    private fun checkWifiEnable(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val sdkApi = Build.VERSION.SDK_INT
        val connected: Boolean
        // From API 23 on, only the Wi-Fi transport of the active network is checked. A null
        // network or null capabilities gives false. Older versions also require the NetworkInfo to
        // be connected.
        connected = if (sdkApi >= Build.VERSION_CODES.M) {
            val network = cm.activeNetwork
            val capabilities = cm.getNetworkCapabilities(network)
            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
        } else {
            val active = cm.activeNetworkInfo
            active != null && active.isConnected && active.type == ConnectivityManager.TYPE_WIFI
        }
        return connected
    }

    /**
     * Set in onExtrasLoaded. Reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var wifiEntity: Config
}
