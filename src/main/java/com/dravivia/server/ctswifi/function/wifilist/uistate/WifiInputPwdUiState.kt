package com.dravivia.server.ctswifi.function.wifilist.uistate

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import app.ui.transform.AlphaMapper
import app.ui.transform.PasswordIconMapper
import app.ui.transform.PasswordLengthValidator
import app.ui.transform.ToggleResourceMapper
import app.ui.visibility.WifiInputPwdViewModel
import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel
import kotlin.math.abs

class WifiInputPwdUiState(
    val model: WifiListItemModel,
    val viewmodel: WifiInputPwdViewModel
) {
    val nameText by lazy {
        "WiFi名称：${model.wifiName}"
    }
    /**
     * The sign is dropped, so -60 and 60 both read as medium. Example: -45 is strong, -80 is weak,
     * -95 is very weak.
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

    val inputText = MutableLiveData<String>()

    val showPwd = MutableLiveData<Boolean>(false)

    val btnEnable = Transformations.map(inputText, PasswordLengthValidator.instance)


    val alpha = Transformations.map(btnEnable, AlphaMapper.instance)
    val pwdIcon = Transformations.map(showPwd, PasswordIconMapper(this))
    val pwdInputType = Transformations.map(showPwd, ToggleResourceMapper.INSTANCE)

    /**
     * A mapped LiveData emits nothing until its source has a value. Seeding an empty string gives
     * the button state and alpha a defined start.
     */
    init {
        showPwd.value = false
        inputText.value = ""
    }
}
