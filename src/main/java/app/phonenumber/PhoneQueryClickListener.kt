/*
 * Handles a tap on the query control by copying the typed number into the result view, then
 * describing its region and carrier. The description comes from libphonenumber's offline geocoder
 * and carrier mapper, each created on first use and cached on the activity's view model. The
 * number is always treated as a mainland China number with country code 86. The shown message is
 * the region, a space and the carrier, trimmed, or 未知 when both are empty.
 */
package app.phonenumber

import android.text.TextUtils
import android.view.View
import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity
import com.google.i18n.phonenumbers.PhoneNumberToCarrierMapper
import com.google.i18n.phonenumbers.Phonenumber
import com.google.i18n.phonenumbers.geocoding.PhoneNumberOfflineGeocoder
import app.ui.binding.PhoneNumberBinding
import common.util.ResultUtils
import sdk.analytics.EventTracker
import java.util.Locale

/**
 * 手机号码归属地查询Layout的点击监听器
 */
class PhoneQueryClickListener(private val activity: FrePhoneNumberActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        val binding = activity.binding as PhoneNumberBinding
        EventTracker.onEvent("event_mobile_query_now_click")
        val phoneStr = binding.etPhoneText.text.toString()
        binding.tvPhoneNumber.textSize = 22f
        binding.tvPhoneNumber.text = phoneStr
        val tvPhoneMess = binding.tvPhoneMess
        ResultUtils.show(tvPhoneMess)
        val sb = StringBuilder()
        val viewModel = activity.viewModel
        // 归属地（按当前系统语言）
        if (viewModel.mGeocoder == null) {
            viewModel.mGeocoder = PhoneNumberOfflineGeocoder.getInstance()
        }
        // The typed text is parsed as the whole national number. For example, 13800000000 becomes
        // that Long under country code 86.
        val geoNational = phoneStr.toLong()
        val geoNumber = Phonenumber.PhoneNumber()
        geoNumber.setCountryCode(86)
        geoNumber.setNationalNumber(geoNational)
        val locale = activity.resources.configuration.locale
        sb.append(viewModel.mGeocoder!!.getDescriptionForNumber(geoNumber, locale)).append(' ')
        // 运营商（英文名称）
        if (viewModel.mCarrierMapper == null) {
            viewModel.mCarrierMapper = PhoneNumberToCarrierMapper.getInstance()
        }
        val carrierNational = phoneStr.toLong()
        val carrierNumber = Phonenumber.PhoneNumber()
        carrierNumber.setCountryCode(86)
        carrierNumber.setNationalNumber(carrierNational)
        var carrier = viewModel.mCarrierMapper!!.getNameForNumber(carrierNumber, Locale.ENGLISH)
        // Under a default locale whose country is China, the English carrier name is mapped to its
        // Chinese name. Any other carrier name becomes empty, so only the region remains.
        if (Locale.CHINA.country == Locale.getDefault().country) {
            carrier = when (carrier) {
                "China Mobile" -> "中国移动"
                "China Unicom" -> "中国联通"
                "China Telecom" -> "中国电信"
                else -> ""
            }
        }
        val text = sb.append(carrier).toString().trim()
        // 更新归属地信息
        tvPhoneMess.text = if (TextUtils.isEmpty(text)) "未知" else text
    }
}
