package app.tallenix;

import com.dravivia.server.ctswifi.function.network.FreWIfiState;

/**
 * Hears the Wi-Fi state of FreWifiManager. Implementers override either name.
 */
public interface WifiStateListener {
    default void onWifiStateChanged(FreWIfiState state) {
        onStateChanged(state);
    }

    default void onStateChanged(FreWIfiState state) {
    }
}
