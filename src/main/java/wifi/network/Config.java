/*
 * Parcelable description of a Wi-Fi network: SSID, BSSID, display name, connected state and signal
 * level. writeToParcel and CREATOR must handle the fields in the same order, or an extra read on
 * the other side returns shifted values.
 */
package wifi.network;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Wi-Fi network as the lists and the evaluation pages see it; handed to the evaluation screen
 * as an intent extra.
 */
public class Config implements Parcelable {
    public String ssid;
    public String bssid;
    public String displayName;
    public boolean connected;
    /** Signal level in dBm, from the scan. */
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

    /**
     * Zero because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ssid);
        dest.writeString(bssid);
        dest.writeString(displayName);
        // Parcel has no boolean field here, so connected travels as 1 or 0, and createFromParcel
        // treats any nonzero int as true.
        dest.writeInt(connected ? 1 : 0);
        dest.writeInt(level);
    }

    public static final Creator<Config> CREATOR = new Creator<Config>() {
        @Override
        public Config createFromParcel(Parcel in) {
            // Reads each field in exactly the order writeToParcel wrote it; a network at -55 dBm
            // and connected comes back with level -55 and connected true.
            Config config = new Config();
            config.ssid = in.readString();
            config.bssid = in.readString();
            config.displayName = in.readString();
            config.connected = in.readInt() != 0;
            config.level = in.readInt();
            return config;
        }

        @Override
        public Config[] newArray(int size) {
            return new Config[size];
        }
    };
}
