package wifi.evaluation.ui

import androidx.lifecycle.Observer
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity
import com.dravivia.server.ctswifi.function.tallenix.model.NetworkFunctionType

class DeviceSignalScoreObserver(val fragment: SignalCheckFragment) : Observer<Float?> {
    /**
     * Forwards each non-null score as device signal progress, but only while attached to a
     * TalleNixActivity.
     */
    override fun onChanged(score: Float?) {
        if (score != null) {
            val manager = fragment.activity
            if (manager != null && manager is TalleNixActivity) {
                manager.setFunctionProgress(NetworkFunctionType.DEVICE_SIGNAL, score)
            }
        }
    }
}
