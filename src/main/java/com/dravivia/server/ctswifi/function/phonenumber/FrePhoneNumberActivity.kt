/*
 * A phone-number query screen built on FreBaseTaskRunActivity. Its view model, binding and layout
 * are fixed here. initView logs a page-show event with the launch source, sets the initial button
 * style and attaches helper listeners to the input, the action view and the query button.
 * onViewReady then observes the view model's phone number. Each onStart schedules a clipboard
 * paste task 600 ms later on the root view. onDestroy clears the view model's api and repository
 * and drops everything pending on mainHandler.
 */
package com.dravivia.server.ctswifi.function.phonenumber

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import com.dravivia.server.ctswifi.function.ads.AdsPageName.AdsPage
import com.google.i18n.phonenumbers.PhoneNumberUtil
import sdk.analytics.EventTracker
import app.common.ui.view.ViewStyleUtils
import app.ui.binding.PhoneNumberBinding
import app.phonenumber.ClipboardPasteTask
import app.phonenumber.NoOpRunnable
import app.phonenumber.PhoneNumberClickListener
import app.phonenumber.PhoneNumberObserver
import app.phonenumber.PhoneNumberTextWatcher
import app.phonenumber.PhoneNumberViewModel
import app.phonenumber.PhoneQueryClickListener
import org.json.JSONException
import org.json.JSONObject

class FrePhoneNumberActivity :
    FreBaseTaskRunActivity<PhoneNumberViewModel, PhoneNumberBinding>() {

    @JvmField
    val mainHandler : Handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_VALUE = 0

        // Static accessor that lets code outside this class reach the activity's binding.
        @JvmStatic
        fun bindingOf(activity: FrePhoneNumberActivity): PhoneNumberBinding = activity.binding

        @JvmStatic
        fun start(context: Context, source: String?) {
            // The source is logged here at launch and then passed as an extra so initView can log
            // it again with the page-show event.
            EventTracker.trackEvent("event_mobile_number_query_click", "location", source)
            val intent = Intent(context, FrePhoneNumberActivity::class.java)
            intent.putExtra("source", source)
            context.startActivity(intent)
        }
    }

    override fun finishScreen() {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun onViewReady() {
        viewModel.phoneNumber.observe(this, PhoneNumberObserver(this))
    }

    override fun initView() {
        val source = intent.getStringExtra("source")
        val jsonObject = JSONObject()
        try {
            jsonObject.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEventParams("event_mobile_number_query_page_show", jsonObject)
        PhoneNumberUtil.getInstance()
        // Called before any input so the button's style matches its initial enabled state.
        refreshSubmitState()
        binding.phoneInput.requestFocus()
        binding.titleBar.setOnBackCallBack{
            finishScreen()
        }
        binding.actionView.setOnClickListener(PhoneNumberClickListener(this))
        binding.phoneInput.addTextChangedListener(PhoneNumberTextWatcher(this))
        binding.queryButton.setOnClickListener(PhoneQueryClickListener(this))
        ViewStyleUtils.setupButton(binding.queryButton)
    }

    override fun getLayoutId() = R.layout.fre_activity_phone_number_layout


    override val adsPage: AdsPage get() {
        return AdsPage.NULL;
    }
    override fun getViewModelClass() = PhoneNumberViewModel::class.java

    override fun onDestroy() {
        super.onDestroy()
        viewModel.api = null
        viewModel.repository = null
        // A null token removes every callback and message posted to mainHandler.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter acts as a press on the query button, but only while that button is enabled; the
        // key is still passed to super.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            if (binding.queryButton.isEnabled) {
                binding.queryButton.callOnClick()
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, including a return from the background, not only on first launch.
        binding.root.postDelayed(ClipboardPasteTask(this), 600)
    }

    override fun createTaskInfo(context: Context): FreBaseTaskRunActivity.RunnableInfo {
        // The task run by the base class is a no-op; the string labels this page.
        return FreBaseTaskRunActivity.RunnableInfo(NoOpRunnable.INSTANCE, 0L, "mobile_number_query_page")
    }

    // Applies the enabled or disabled style to the query button
    fun refreshSubmitState() {
        // The style reads isEnabled, so it must be called again after anything changes the
        // button's enabled state.
        if (binding.queryButton.isEnabled) {
            ViewStyleUtils.applyEnabledStyle(binding.queryButton)
        } else {
            ViewStyleUtils.applyDisabledStyle(binding.queryButton)

        }
    }



}
