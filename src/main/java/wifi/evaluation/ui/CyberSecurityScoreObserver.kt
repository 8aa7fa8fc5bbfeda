package wifi.evaluation.ui

import androidx.lifecycle.Observer
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity
import com.dravivia.server.ctswifi.function.tallenix.model.NetworkFunctionType

/**
 * Forwards each non-null score as cyber security progress, but only while attached to a
 * TalleNixActivity.
 */
class CyberSecurityScoreObserver(private val fragment: SafetyFragment) : Observer<Float?> {
    override fun onChanged(score: Float?) {
        if (score != null) {
            val manager = fragment.activity
            if (manager != null && manager is TalleNixActivity) {
                manager.setFunctionProgress(NetworkFunctionType.CYBER_SECURITY, score)
            }
        }
    }
}
