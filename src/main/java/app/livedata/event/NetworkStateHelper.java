/*
 * Gives true only when the current default network has a Wi-Fi transport; a missing service, no
 * active network or no capabilities each give false.
 */
package app.livedata.event;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Asks the system whether the active network is Wi-Fi.
 */
public final class NetworkStateHelper {
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        // Capabilities can be null for a network that has just gone away.
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
