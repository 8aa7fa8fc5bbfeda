/*
 * Hosts the traffic monitoring screen: a month tab and a day tab in a ViewPager2, a header bound
 * to the view model, and a list of function entries. The static start entry refuses to open on
 * systems below API 23 and otherwise launches the screen. initView wires the adapters and LiveData
 * observers but keeps the content invisible. Each onResume then checks the usage-stats app op:
 * while it is missing, a permission dialog is shown, and the first time it is granted, the content
 * is revealed and the view model is asked to load traffic and functions. onDestroy dismisses any
 * permission dialog still held.
 */
package com.dravivia.server.ctswifi.function.traffic

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Process
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ToastUtils
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import com.dravivia.server.ctswifi.function.ads.AdsPageName
import com.google.android.material.tabs.TabLayoutMediator

import app.ui.binding.TabPagerBindingBase
import app.client.core.module.databinding.ActTrafficHeadBinding
import app.permission.ActionDialog

import app.traffic.listeners.FirstTabTitleObserver
import app.traffic.listeners.SecondTabTitleObserver
import app.traffic.listeners.TrafficRefreshObserver
import app.traffic.listeners.FuncListObserver
import app.traffic.listeners.TrafficFinishObserver
import app.traffic.listeners.TrafficUsageCallback
import app.traffic.listeners.TrafficAdapter
import app.traffic.listeners.TrafficPagerAdapter
import app.traffic.listeners.TrafficWarnSettings
import app.traffic.listeners.TrafficNoopRunnable
import app.traffic.listeners.TrafficEmptyCallback
import app.traffic.listeners.DialogDismissListener
import app.client.core.module.feature.traffic.UsageStatsHelper

import sdk.analytics.EventTracker

/**
 * 流量管理页面
 */
@RequiresApi(23)
class FreTrafficActivity : FreBaseTaskRunActivity<ActTrafficViewModel, TabPagerBindingBase>() {
    companion object {
        const val DEFAULT_VALUE = 0

        fun start(context: Context) {
            // 流量监控使用到RequiresApi(23), 因此针对23前的平台,不打开Activity
            if(Build.VERSION.SDK_INT < 23){
                // An Activity context can host a dialog, while any other context only gets a
                // toast.
                if (context is Activity){
                    AlertDialog.Builder(context)
                        .setMessage("该功能不适用于当前系统版本")
                        .setPositiveButton("确定",DialogDismissListener.instance)
                        .create()
                        .show()
                }else{
                    ToastUtils.showShort("该功能不适用于当前系统版本")
                }
                return
            }

            val intent = Intent(context, FreTrafficActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
            // non-Activity context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    lateinit var mFuncListAdapter: TrafficAdapter
    /**
     * Kept so that onResume can avoid stacking a second dialog and onDestroy can dismiss it.
     */
    private var usagePermissionDialog: ActionDialog? = null
    /**
     * Guards the one-time reveal and load in onResume, so later resumes after the first granted
     * check reload nothing.
     */
    private var functionsLoaded = false

    override fun getLayoutId(): Int {
        return R.layout.fre_traffic_activity
    }

    override fun getViewModelClass(): Class<ActTrafficViewModel> {
        return ActTrafficViewModel::class.java
    }

    override val adsPage: AdsPageName.AdsPage get() {
        return AdsPageName.AdsPage.NULL
    }

    override fun createTaskInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        return FreBaseTaskRunActivity.RunnableInfo(TrafficNoopRunnable.instance,DEFAULT_VALUE.toLong(),"network_monitor_page")
    }

    override fun initView() {
        EventTracker.track("event_network_monitor_page_show")

        mFuncListAdapter = TrafficAdapter(viewModel)
        binding.apply {

            // Stays hidden until onResume finds the usage permission granted.
            scrollContainer.visibility = View.INVISIBLE

            viewPager.adapter = TrafficPagerAdapter(this@FreTrafficActivity)
            viewPager.registerOnPageChangeCallback(TrafficTabSwitchListener())

            TabLayoutMediator(tabLayout, viewPager, TrafficEmptyCallback.instance).attach()

            val swbinding = ActTrafficHeadBinding.inflate(LayoutInflater.from(this@FreTrafficActivity))
            titleBar.setRightView(swbinding.root)
            // Setting a lifecycle owner lets the header binding follow LiveData in the view model.
            swbinding.lifecycleOwner = lifecycleOwner
            swbinding.setViewModel(viewModel)

            recyclerList.adapter = mFuncListAdapter
        }
        // These observers are tied to this Activity's lifecycle, so they stop receiving updates
        // once it is destroyed.
        viewModel.monthUiState.observe(this, FirstTabTitleObserver(this))
        viewModel.dayUiState.observe(this, SecondTabTitleObserver(this))
        TrafficWarnSettings.warnSettingChanged.observe(this, TrafficRefreshObserver(this))
        //功能按钮集合
        viewModel.functions.observe(this, FuncListObserver(this))
        viewModel.refreshTime.observe(this, TrafficFinishObserver(this))

    }

    override fun onResume() {
        super.onResume()
        // usage access permission check
        val isGranted = if (Build.VERSION.SDK_INT >= 23) {
            val application = UsageStatsHelper.application
            val appOps = application.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            // checkOpNoThrow returns a mode instead of throwing. Only MODE_ALLOWED counts as
            // granted, so MODE_DEFAULT or MODE_IGNORED leads to the dialog path.
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                application.packageName
            ) == AppOpsManager.MODE_ALLOWED
        } else {
            true
        }
        if (!isGranted) {
            try {
                // The != true test also covers a null dialog, so a dialog is shown when none
                // exists yet or the last one has closed.
                if (usagePermissionDialog?.isDialogShowing != true) {
                    ActionDialog("为监控流量使用情况需要您授予使用\n情况访问权限").also {
                        usagePermissionDialog = it
                    }.apply {
                        provider = TrafficUsageCallback(this@FreTrafficActivity)
                    }.show(supportFragmentManager, "usage-permission")
                    EventTracker.track("event_network_monitor_open_page_show")
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else if(!functionsLoaded){
            functionsLoaded = true
            binding.scrollContainer.visibility = View.VISIBLE
            // 流量监控使用到RequiresApi(23), 因此针对23前的平台,不读取流量等信息
            if(Build.VERSION.SDK_INT >= 23) {
                viewModel.loadTraffic(1)
            }
            viewModel.loadFunctions()
        }
    }

    override fun finishScreen() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventTracker.track("event_network_monitor_page_close")
        // Dismissing is wrapped the same way, so a failure here is only printed.
        try {
            usagePermissionDialog?.dismiss()
        }catch (e:Throwable){
            e.printStackTrace()
        }
    }

    class TrafficTabSwitchListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Position 0 is the monthly tab, and every other position is reported as daily.
            EventTracker.trackWithParam("event_time_interval_switch", "type", if (position == 0) "monthly" else "daily")
        }
    }
}
