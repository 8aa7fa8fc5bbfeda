// Stand-in for the unserved matrix SDK: SystemInfo, device and system facts read from Android APIs.
// The member names are the ones its callers use.
package com.zenralix.matrix;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.NetworkInterface;
import java.net.SocketException;

public final class SystemInfo {
    private SystemInfo() {
    }

    /** Status-bar height in px; 0 when the system defines none. */
    public static int k(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /** Whether the activity can still show UI: neither finishing nor destroyed. */
    public static boolean n(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** The Android id. */
    public static String e(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The Android id. */
    public static String d(Context context) {
        return e(context);
    }

    /** The user group, 0 to 99, bucketed from the Android id; "" without one. */
    public static String l(Context context) {
        String androidId = e(context);
        return androidId == null ? "" : String.valueOf(Math.abs(androidId.hashCode()) % 100);
    }

    /** Full screen width in px. */
    public static int j(Context context) {
        return realMetrics(context).widthPixels;
    }

    /** Full screen height in px. */
    public static int i(Context context) {
        return realMetrics(context).heightPixels;
    }

    /** MAC address of the named network interface as "aa:bb:...", or "" when it can't be read. */
    public static String g(String interfaceName) {
        try {
            NetworkInterface networkInterface = NetworkInterface.getByName(interfaceName);
            byte[] mac = networkInterface == null ? null : networkInterface.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : mac) {
                if (sb.length() > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (SocketException e) {
            return "";
        }
    }

    private static DisplayMetrics realMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(metrics);
        return metrics;
    }
}
