package app.wifi.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcelable;
import android.text.TextUtils;

import app.tracker.util.DebugLog;
import app.tracker.util.TrackerPrefs;

/**
 * Listens for SIM, Wi-Fi state and network state broadcasts and writes the current access point
 * into TrackerPrefs.
 */
public class WifiInfoReceiver extends BroadcastReceiver {
    public static final int STATE_IDLE  = 0;

    /**
     * Stores the pair under "bssid" and "ssid". Null or empty values become "unknown", so these
     * keys are never left empty by a call.
     */
    public final void reportWifi(String bssid,String ssid){
        if (TextUtils.isEmpty(bssid)) {
            bssid = "unknown";
        }
        if (TextUtils.isEmpty(ssid)) {
            ssid = "unknown";
        }
        TrackerPrefs prefs = TrackerPrefs.InstanceHolder.INSTANCE;
        prefs.putString("bssid", bssid);
        prefs.putString("ssid", ssid);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.log("WifiInfoUpdateReceiver action:"+intent.getAction());
        // A SIM change only refreshes SIM and telephony status. The early return keeps the Wi-Fi
        // branches out of it.
        if("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())){
            TrackerPrefs prefs = TrackerPrefs.InstanceHolder.INSTANCE;
            prefs.updateSimStatus();
            prefs.updateTelephonyStatus();
            return;
        }
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            int wifiState = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
            // A missing extra reads as 0, which is not WIFI_STATE_DISABLED, so the stored values
            // stay as they are.
            if (wifiState == WifiManager.WIFI_STATE_DISABLED) {
                DebugLog.log("WifiInfoUpdateReceiver clearWifiData");
                reportWifi("unknown","unknown");
            }
        }

        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            Parcelable parcelableExtra = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
            if (null != parcelableExtra) {
                NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                boolean connected = networkInfo.getState() == NetworkInfo.State.CONNECTED;
                boolean isAvailable = networkInfo.isAvailable();
                // Only a connected, available Wi-Fi network overwrites the stored pair. A
                // disconnect leaves the last values in place.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI && connected && isAvailable) {
                    WifiInfo wifiInfo = intent.getParcelableExtra(WifiManager.EXTRA_WIFI_INFO);
                    if (wifiInfo != null) {
                        String bssid = wifiInfo.getBSSID();
                        DebugLog.log("WifiInfoUpdateReceiver refreshWifiData bssid:"+bssid);
                        // Placeholder BSSID: fall back to the WifiManager connection info
                        if("02:00:00:00:00:00".equals(bssid)){
                            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                            if(wifiManager != null){
                                WifiInfo wifiInfo1 = wifiManager.getConnectionInfo();
                                bssid = wifiInfo1.getBSSID();
                            }else{
                                bssid = "02:00:00:00:00:00";
                            }
                            DebugLog.log("WifiInfoUpdateReceiver util get bssid:"+bssid);
                        }
                        // The SSID always comes from the broadcast extra, even when the BSSID came
                        // from getConnectionInfo.
                        String string = wifiInfo.getSSID();
                        DebugLog.log("WifiInfoUpdateReceiver refreshWifiData ssid:"+string);
                        reportWifi(bssid,string);
                    }
                }
            }
        }
    }

}
