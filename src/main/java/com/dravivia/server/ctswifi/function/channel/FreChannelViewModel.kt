/*
 * Reads the latest Wi-Fi scan results, counts access points per channel in a SparseIntArray and
 * posts the least used channel to channelLiveData. The run is held to a total of 6 or 7 seconds
 * before finishedLiveData gets true. If the scan throws, only errorLiveData is posted and the
 * function returns early.
 */
package com.dravivia.server.ctswifi.function.channel

import android.content.Context
import android.net.wifi.WifiManager
import android.util.SparseIntArray
import androidx.core.util.keyIterator
import com.dravivia.server.ctswifi.function.channel.FreChannelViewModel
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

suspend fun FreChannelViewModel.start() {
    val start = System.currentTimeMillis()
    // Without a context nothing is posted: no channel, no error and no finish.
    val context = context ?: return
    var available = false
    val channelCount = SparseIntArray()
    try {
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // scanResults returns the results cached from the last scan; it does not start a new scan.
        val list = wifiManager.scanResults
        for (result in list) {
            // map the frequency (MHz) to its Wi-Fi channel number
            val channel: Int = when (result.frequency) {
                2412 -> 1
                2417 -> 2
                2422 -> 3
                2427 -> 4
                2432 -> 5
                2437 -> 6
                2442 -> 7
                2447 -> 8
                2452 -> 9
                2457 -> 10
                2462 -> 11
                2467 -> 12
                2472 -> 13
                2484 -> 14
                5745 -> 149
                5765 -> 153
                5785 -> 157
                5805 -> 161
                5825 -> 165
                else -> -1
            }
            // Frequencies missing from the table are ignored and do not set available.
            if (channel != -1) {
                available = true
                val count = channelCount.get(channel, 0)
                channelCount.put(channel, count + 1)
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        errorLiveData.postValue(true)
        return
    }
    // If no result is recognised, channel 1 is the default.
    var leastChannel = 1
    if (available) {
        leastChannel = 0
        var leastNum: Int = Int.MAX_VALUE
        val iterator = channelCount.keyIterator()
        while (iterator.hasNext()) {
            val channel = iterator.nextInt()
            val num = channelCount.get(channel)
            // The strict comparison keeps the first key on ties, and keys iterate in ascending
            // order. For example, counts {1:3, 6:1, 11:1} pick 6.
            if (num < leastNum) {
                leastChannel = channel
                leastNum = num
            }
        }
    }
    channelLiveData.postValue(leastChannel)
    // nextInt(6, 8) excludes 8, so the total is 6000 or 7000 ms. If scanning took 1500 ms and 7000
    // was drawn, the wait is 5500 ms.
    val randomTime = Random.nextInt(6,8).toLong() * 1000
    val leftover = randomTime - (System.currentTimeMillis() - start)
    if (leftover > 0) {
        delay(leftover)
    }
    // The finish is not posted if the job has been cancelled.
    if (coroutineContext.isActive) {
        finishedLiveData.postValue(true)
    }
}
