/*
 * Backs the traffic warning settings screen. loadState reads the saved threshold and unit from
 * TrafficWarnSettings in viewModelScope and posts a new UiState built from them. In UiState only
 * inputText and selectedUnit are editable; every other LiveData is mapped from one of those two,
 * so writing either one updates the derived flag, alpha, backgrounds and colors.
 */
package com.dravivia.server.ctswifi.function.traffic

import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.startup.ui.FragmentViewModel
import app.traffic.listeners.EmptyStringAlphaMapper
import app.traffic.listeners.EmptyStringFlagMapper
import app.traffic.listeners.TrafficSelectedColorMapper
import app.traffic.listeners.TrafficSettingIconMapper
import app.traffic.listeners.TrafficSettingTextMapper
import app.traffic.listeners.TrafficTextColorMapper
import app.traffic.listeners.TrafficWarnSettings
import kotlinx.coroutines.launch

internal class TrafficSettingViewModel : FragmentViewModel() {
    @JvmField
    val uiState = MutableLiveData<UiState>()

    @JvmField
    val time = MutableLiveData<Long>()

    fun loadState() {
        viewModelScope.launch {
            // postValue delivers the update to observers on the main thread; each call posts a new
            // UiState, whose LiveData start again from the stored values.
            uiState.postValue(UiState(this@TrafficSettingViewModel, TrafficWarnSettings.warnThreshold, TrafficWarnSettings.warnUnit))
        }
    }

    data class UiState(
        val vm: TrafficSettingViewModel,
        val warnSet: Long,
        val warnUnit: Int
    ) {
        val inputText: MutableLiveData<String> by lazy {
            // A threshold of zero or less counts as unset: 0 gives an empty field and the label
            // "Set alert", while 500 gives "500" and "Update settings".
            if (warnSet <= 0) {
                MutableLiveData("")
            } else {
                MutableLiveData(warnSet.toString())
            }
        }

        val inputValid: LiveData<Boolean> = inputText.map(EmptyStringFlagMapper.instance::apply)

        val alpha: LiveData<Float> = inputText.map(EmptyStringAlphaMapper.instance::apply)

        val setBtnText: String by lazy {
            if (warnSet <= 0) "设置警报" else "更新设置"
        }

        val selectedUnit: MutableLiveData<Int> by lazy {
            // Only 2 is kept as stored; any other unit, such as 0, selects 1.
            if (warnUnit == 2) {
                MutableLiveData(2)
            } else {
                MutableLiveData(1)
            }
        }

        val mbBackground: LiveData<Drawable> = selectedUnit.map(TrafficSettingIconMapper(this)::apply)

        val gbBackground: LiveData<Drawable> = selectedUnit.map(TrafficSettingTextMapper(this)::apply)

        val mbTextColor: LiveData<Int> = selectedUnit.map(TrafficSelectedColorMapper.instance::apply)

        val gbTextColor: LiveData<Int> = selectedUnit.map(TrafficTextColorMapper.instance::apply)
    }
}
