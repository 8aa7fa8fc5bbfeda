package wifi.evaluation.ui

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.dravivia.server.ctswifi.function.tallenix.fragments.InternetSpeedViewModel
import wifi.evaluation.model.EvaluationItem

/**
 * State of the speed test page. The handler steps the checklist (MSG_STEP) and ticks the
 * progress (MSG_PROGRESS); the speeds come from InternetSpeedViewModel.
 */
class SpeedTestViewModel : InternetSpeedViewModel() {
    @JvmField
    val itemsLiveData = MutableLiveData<List<EvaluationItem>>()
    @JvmField
    val speedItems = itemsLiveData
    @JvmField
    val progressLiveData = MutableLiveData<Float>()
    @JvmField
    val progress = progressLiveData
    /** Set to true once the last step is shown. */
    @JvmField
    val connectedLiveData = MutableLiveData<Boolean>()
    @JvmField
    val finished = connectedLiveData
    @JvmField
    val handler = Handler(Looper.getMainLooper(), SpeedHandlerCallback(this))

    fun startProgress() = advanceProgress()

    /** Adds 0.01 to the progress, up to 1, and schedules the next tick in 90 ms until finished. */
    fun advanceProgress() {
        if (finished.value == true) return
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 90L)
        progress.value = minOf((progress.value ?: 0f) + 0.01f, 1f)
    }

    override fun onCleared() {
        handler.removeCallbacksAndMessages(null)
        speedTestJob?.cancel()
    }

    companion object {
        const val MSG_STEP = 1088
        const val MSG_PROGRESS = 2088
    }
}
