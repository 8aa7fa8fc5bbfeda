package wifi.network;

/**
 * A Wi-Fi network as the lists and the evaluation pages see it.
 */
public class Config {
    public String ssid;
    public String bssid;
    public String displayName;
    public boolean connected;
    /** Signal level in bars. */
    public int level;

    public String getSsid() {
        return ssid;
    }

    public String getBssid() {
        return bssid;
    }

    public boolean isConnected() {
        return connected;
    }

    public int level() {
        return level;
    }
}
