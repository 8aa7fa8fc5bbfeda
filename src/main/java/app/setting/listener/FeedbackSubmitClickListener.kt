/*
 * Answers a tap on the feedback submit control with a connectivity check. Wi-Fi and mobile network
 * info are read from ConnectivityManager and reduced to one online flag. That flag picks between a
 * thank-you toast that finishes FreSuggestActivity and a no-network toast.
 */
package app.setting.listener

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import com.dravivia.server.ctswifi.function.setting.FreSuggestActivity
import me.drakeet.support.toast.ToastCompat

class FeedbackSubmitClickListener(private val activity: FreSuggestActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        var connectedWifi = false
        var connectedMobile = false
        val connManager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
        val mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
        // 设备不支持的网络类型返回 null，按不可用处理
        if (wifi?.isConnected == true || mobile?.isConnected == true) {
            // When neither link is connected the block is skipped and both flags stay false;
            // otherwise each keeps its own state, and either one makes isOnline true.
            connectedWifi = wifi?.isConnected == true
            connectedMobile = mobile?.isConnected == true
        }
        var isOnline = connectedWifi || connectedMobile
        // The activity closes only when online. Otherwise it stays open and shows the no-network
        // message.
        if (isOnline) {
            ToastCompat.makeText(activity, "感谢您的反馈", Toast.LENGTH_SHORT).show()
            activity.finish()
        }else{
            ToastCompat.makeText(activity, "当前无网络连接", Toast.LENGTH_SHORT).show()
        }
    }
}
