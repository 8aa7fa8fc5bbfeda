package com.dravivia.server.ctswifi.function.battery

import battery.saving.BatteryOptViewModel
import kotlinx.coroutines.delay
import kotlin.random.Random

suspend fun BatteryOptViewModel.startOpt() {
    // Random wait of 6000 to 7999 ms before both events are posted.
    delay(Random.nextLong(6000, 8000))
    cleanEvent.postValue(true)
    scanClickEvent.postValue(true)
}
