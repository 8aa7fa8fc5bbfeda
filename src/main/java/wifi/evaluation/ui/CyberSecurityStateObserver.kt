/*
 * Reacts to any non-null state value, true or false alike, by asking the hosting TalleNixActivity
 * to select the cyber security function; nulls and other hosts are ignored.
 */
package wifi.evaluation.ui

import androidx.lifecycle.Observer
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity
import com.dravivia.server.ctswifi.function.tallenix.model.NetworkFunctionType

class CyberSecurityStateObserver(private val fragment: SafetyFragment) : Observer<Boolean?> {
    override fun onChanged(state: Boolean?) {
        if (state != null) {
            val manager = fragment.activity
            if (manager != null && manager is TalleNixActivity) {
                manager.onFunctionSelected(NetworkFunctionType.CYBER_SECURITY)
            }
        }
    }
}
