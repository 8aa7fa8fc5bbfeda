/*
 * Returns true when the device matches any entry in the DeviceSignatures lists. It checks
 * installed packages first, then the model, product name and hardware properties, each compared in
 * lower case against its list. It stops at the first hit. Each lookup sits in its own try block,
 * so a throwing entry just counts as no match and the scan moves on.
 */
package app.device.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.dravivia.server.ctswifi.App;

import java.util.Locale;

import lib.device.DeviceSignatures;

/**
 * 设备特征检测工具类
 *
 * 根据已安装包名以及型号、产品名、硬件名等特征列表检测设备
 */
public final class RootDetector {

    /**
     * 检查设备是否命中特征列表
     *
     * @return 命中任一特征则返回true，否则返回false
     */
    public static final boolean isRooted() {
        Context context = App.getInstance();

        // 检查已安装的应用包
        for (String packageName : DeviceSignatures.packageNames) {
            try {
                // getPackageInfo throws NameNotFoundException for a package that is not installed,
                // and the catch turns that into no match. A returned PackageInfo means the package
                // is present.
                PackageInfo pkgInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                if (pkgInfo != null) {
                    return true;
                }
            } catch (Throwable ignored) {

            }
        }

        // 读取品牌属性（结果未使用）
        DeviceSignatures.getSystemProperty("ro.product.brand", Build.BRAND);

        // 检查设备型号
        for (String item : DeviceSignatures.models) {
            try {
                // The property is read again on each pass, with the Build field as the second
                // argument. Both sides are lowercased with the default locale, so MODEL and model
                // compare equal.
                if (TextUtils.equals(DeviceSignatures.getSystemProperty("ro.product.model", Build.MODEL).toLowerCase(Locale.getDefault()), item.toLowerCase(Locale.getDefault()))) {
                    return true;
                }
            } catch (Throwable ignored) {

            }
        }

        // 检查设备产品名
        for (String item : DeviceSignatures.productNames) {
            try {
                // Same case-insensitive comparison as the model loop, applied to ro.product.name.
                if (TextUtils.equals(DeviceSignatures.getSystemProperty("ro.product.name", Build.PRODUCT).toLowerCase(Locale.getDefault()), item.toLowerCase(Locale.getDefault()))) {
                    return true;
                }
            } catch (Throwable ignored) {
            }
        }

        // 检查设备硬件
        for (String item : DeviceSignatures.hardwareNames) {
            try {
                // Same comparison applied to ro.hardware. Reaching the end of this loop without a
                // hit means no list matched.
                if (TextUtils.equals(DeviceSignatures.getSystemProperty("ro.hardware", Build.HARDWARE).toLowerCase(Locale.getDefault()), item.toLowerCase(Locale.getDefault()))) {
                    return true;
                }
            } catch (Throwable ignored) {

            }
        }

        // 所有检查都未命中
        return false;
    }

}
