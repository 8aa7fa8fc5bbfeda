/*
 * After a random wait of 6 to just under 8 seconds in viewModelScope, posts true to both
 * cleanEvent and scanClickEvent.
 */
package com.dravivia.server.ctswifi.function.battery

import androidx.lifecycle.viewModelScope
import battery.saving.BatteryOptViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

fun BatteryOptViewModel.startOpt() {
    viewModelScope.launch {
        delay(Random.nextLong(6000, 8000))
        cleanEvent.postValue(true)
        scanClickEvent.postValue(true)
    }
}
