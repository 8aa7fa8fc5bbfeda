/*
 * Fills the home screen's garbage figures in one coroutine started by loadData. The garbage size
 * comes from GarbageCleanManager when it is non-zero, otherwise from MemTotal; the file count and
 * memory usage are always random.
 */
package com.dravivia.server.ctswifi.cleanlib.function.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.library.util.MemoryUtil
import com.dravivia.server.ctswifi.cleanlib.function.clean.garbage.GarbageCleanManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.random.Random

class HomeGarbageViewModel : ViewModel() {
    val garbageSize = MutableLiveData<Long>()
    val fileCount = MutableLiveData<Int>()
    val memoryUsage = MutableLiveData<Int>()

    fun loadData() {
        viewModelScope.launch {
            val garbageManager = GarbageCleanManager.getInstance()
            withContext(Dispatchers.Main) {
                val size = garbageManager.size
                if (size != 0L) {
                    garbageSize.postValue(size)
                } else {
                    // no scan result yet: estimate from a random share of the total memory
                    val randomProgress = Random.nextInt(40) + 40
                    // randomProgress is 40 to 79. For example, a MemTotal of 4,000,000 with
                    // progress 50 gives 4,000,000 * 50 * 1024 / 100 = 2,048,000,000. Multiplying
                    // before dividing keeps the percentage from truncating to zero.
                    val garbageSizeTemp = (MemoryUtil.readMemInfo("MemTotal") * randomProgress * 1024) / 100
                    garbageSize.postValue(garbageSizeTemp)
                }
                // The file count falls in 8..14 and the memory usage in 40..59, on every call.
                val fileCountTemp = Random.nextInt(7) + 8
                val memoryUsageTemp = Random.nextInt(20) + 40
                fileCount.postValue(fileCountTemp)
                memoryUsage.postValue(memoryUsageTemp)
            }
        }
    }
}
