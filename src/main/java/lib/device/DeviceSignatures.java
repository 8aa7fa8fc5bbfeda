package lib.device;

import java.lang.reflect.Method;

/**
 * Signs of a rooted phone or an emulator: packages of root managers and emulator tools, and the
 * model, product and hardware names that emulators report.
 */
public final class DeviceSignatures {
    public static final String[] packageNames = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.noshufou.android.su.elite", "com.koushikdutta.superuser", "com.thirdparty.superuser",
            "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot", "com.bluestacks.appmart",
            "com.bluestacks.home", "com.bignox.app.store.hd", "com.microvirt.market", "com.mumu.store",
            "com.android.emu.coreservice", "com.genymotion.superuser"};

    public static final String[] models = {
            "sdk", "google_sdk", "Android SDK built for x86", "Android SDK built for x86_64",
            "Android SDK built for arm64", "Emulator", "Genymotion", "MuMu", "TiantianVM"};

    public static final String[] productNames = {
            "sdk", "google_sdk", "sdk_x86", "sdk_x86_64", "sdk_gphone_x86", "sdk_gphone_x86_64",
            "sdk_gphone64_arm64", "vbox86p", "emulator64_x86_64", "nox", "ttVM_Hdragon"};

    public static final String[] hardwareNames = {"goldfish", "ranchu", "vbox86", "nox", "ttVM_x86"};

    /** A system property, read through android.os.SystemProperties, or [fallback] when unset or unreadable. */
    public static String getSystemProperty(String key, String fallback) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class);
            String value = (String) get.invoke(null, key);
            return value == null || value.isEmpty() ? fallback : value;
        } catch (Throwable t) {
            return fallback;
        }
    }
}
