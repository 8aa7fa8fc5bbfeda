/*
 * Shows the logout screen. It logs a page-show event and hands taps on the title text to
 * LogoutDialogClickListener. It also prepares the loading dialog and main-thread handler that
 * LogoutConfirmCallback later reads from this activity.
 */
package com.dravivia.server.ctswifi.function.setting

import app.setting.listener.LogoutDialogClickListener

import android.os.Handler
import android.os.Looper
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseActivity
import app.startup.ui.BaseViewModel
import app.ui.binding.TitleBarTextBinding
import app.permission.ConfirmDialog
import app.permission.LoadingDialogFragment
import sdk.analytics.EventTracker

class FreLogoutActivity : FreBaseActivity<BaseViewModel, TitleBarTextBinding>() {
    override fun getLayoutId(): Int = R.layout.fre_activity_logout

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
    @JvmField var logoutTracker: ConfirmDialog? = null
    var dialog: LoadingDialogFragment? = null
    val handler = Handler(Looper.getMainLooper())
    override fun initView() {
        EventTracker.track("event_logout_page_show")
        binding.titleText.setOnClickListener(LogoutDialogClickListener(this))
        // The dialog is created here rather than at construction, so LogoutConfirmCallback's
        // dialog?.show call does nothing if it runs before initView.
        dialog = LoadingDialogFragment()
    }


    companion object{
        const val defaultType = 0

    }
}
