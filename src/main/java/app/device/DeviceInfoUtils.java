package app.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device facts for tracking and ads. Device ids are read only after the user allowed it
 * (setPrivacyFlag); the flag is kept in the "device_info" SharedPreferences.
 */
public final class DeviceInfoUtils {
    private DeviceInfoUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("device_info", Context.MODE_PRIVATE);
    }

    public static void setPrivacyFlag(Context context, boolean allowed) {
        prefs(context).edit().putBoolean("privacy_allowed", allowed).apply();
    }

    public static void setEnabled(Context context, boolean enabled) {
        setPrivacyFlag(context, enabled);
    }

    /** The Android id, or "" before the user allowed it. */
    public static String getAndroidId(Context context) {
        if (!prefs(context).getBoolean("privacy_allowed", false)) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random id made on first use and kept. */
    public static synchronized String getUniqueId(Context context) {
        String id = prefs(context).getString("unique_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs(context).edit().putString("unique_id", id).apply();
        }
        return id;
    }

    public static boolean canDrawOverlays(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The id of the serving cell, or "" when it can't be read. */
    public static String getStationId(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            CellLocation location = tm == null ? null : tm.getCellLocation();
            if (location instanceof GsmCellLocation) {
                return String.valueOf(((GsmCellLocation) location).getCid());
            }
            if (location instanceof CdmaCellLocation) {
                return String.valueOf(((CdmaCellLocation) location).getBaseStationId());
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * The entries of map whose value differs from the one saved in prefs (compared as text); these
     * are saved. With no prefs every entry counts as changed.
     */
    public static JSONObject buildChangedProperties(Context context, SharedPreferences prefs, Map<String, Object> map) {
        JSONObject changed = new JSONObject();
        SharedPreferences.Editor editor = prefs == null ? null : prefs.edit();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String text = String.valueOf(entry.getValue());
            if (prefs != null && text.equals(prefs.getString(entry.getKey(), null))) {
                continue;
            }
            try {
                changed.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
            if (editor != null) {
                editor.putString(entry.getKey(), text);
            }
        }
        if (editor != null) {
            editor.apply();
        }
        return changed;
    }

    /** An ad SDK error code as the loaders pass it on. */
    public static final class ErrorCode {
        public final int value;

        public ErrorCode(int value) {
            this.value = value;
        }
    }

    public static ErrorCode toErrorCode(int code) {
        return new ErrorCode(code);
    }

    public static Map<String, Object> buildErrorExtras(int code, String message) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("code", code);
        extras.put("message", message);
        return extras;
    }
}
