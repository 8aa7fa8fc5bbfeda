package wifi.network;

/**
 * A network built from the connection info when the scan list lacks it: adds its IP address.
 */
public class WifiNetworkDetail extends Config {
    public String ipAddress;
}
