/*
 * Reacts to any non-null value, true or false alike, by asking the hosting TalleNixActivity to
 * select the internet information function; nulls and other hosts are ignored.
 */
package wifi.evaluation.ui

import androidx.lifecycle.Observer
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity
import com.dravivia.server.ctswifi.function.tallenix.model.NetworkFunctionType

class InternetInfoStateObserver(val fragment: WifiInfoFragment) : Observer<Boolean?> {
    override fun onChanged(isLoading: Boolean?) {
        if (isLoading != null) {
            val manager = fragment.activity
            if (manager != null && manager is TalleNixActivity) {
                manager.onFunctionSelected(NetworkFunctionType.INTERNET_INFORMATION)
            }
        }
    }

}
