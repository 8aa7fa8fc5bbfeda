// Stand-in for the unserved Baidu Mobads SDK: MobadsPermissionSettings, the switches for what the
// SDK may read. The stand-in reads nothing, so the switches have no effect.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    public static void setPermissionReadDeviceID(boolean allow) {
    }

    public static void setPermissionLocation(boolean allow) {
    }

    public static void setPermissionStorage(boolean allow) {
    }

    public static void setPermissionAppList(boolean allow) {
    }
}
