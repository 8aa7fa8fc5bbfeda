/*
 * Backs the password entry for one network. The name and signal-strength labels are fixed text
 * built from the model, while the typed text and the show-password flag are LiveData that feed the
 * derived button-enabled, alpha, icon and input-type streams.
 */
package com.dravivia.server.ctswifi.function.wifilist.uistate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.transform.AlphaMapper
import app.ui.transform.PasswordIconMapper
import app.ui.transform.PasswordLengthValidator
import app.ui.transform.ToggleResourceMapper
import app.ui.visibility.WifiInputPwdViewModel
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import kotlin.math.abs

class WifiInputPwdUiState(
    @JvmField val model: WifiListItemModel,
    @JvmField val viewmodel: WifiInputPwdViewModel
) {
    /**
     * A null wifiName is shown as the text null.
     */
    val nameText by lazy {
        "WiFi名称：${model.wifiName}"
    }
    /**
     * Buckets abs(sigLevel) at 50, 75 and 90, the same limits as toLevel in the list row. For
     * example, -80 gives 80, which is under 90 but not under 75, so it gets the third label.
     */
    val levelText by lazy {
        "信号强度：${
            if (abs(model.sigLevel) < 50) {
                "强"
            } else if (abs(model.sigLevel) < 75) {
                "中"
            } else if (abs(model.sigLevel) < 90) {
                "弱"
            } else {
                "微弱"
            }
        }"
    }

    @JvmField val inputText = MutableLiveData<String>()

    @JvmField val showPwd = MutableLiveData<Boolean>(false)

    @JvmField val btnEnable = inputText.map(PasswordLengthValidator.INSTANCE::apply)


    @JvmField val alpha = btnEnable.map(AlphaMapper.instance::apply)
    @JvmField val pwdIcon = showPwd.map(PasswordIconMapper(this)::apply)
    @JvmField val pwdInputType = showPwd.map(ToggleResourceMapper.INSTANCE::apply)

    /**
     * Runs after the mapped fields exist, so the empty text and false flag are what they see
     * first.
     */
    init {
        showPwd.value = false
        inputText.value = ""
    }
}
