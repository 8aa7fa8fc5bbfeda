package app.device.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 权限工具类
 *
 * 用于检查应用是否缺少特定权限
 */
public final class PermissionUtils {

    /**
     * 检查是否缺少指定权限
     *
     * @param context 上下文
     * @param permission 要检查的权限（如：Manifest.permission.CAMERA）
     * @return true表示没有该权限，false表示已有权限
     */
    public static final boolean hasPermission(Context context, String permission) {
        // Returns true when the permission is denied and false when it
        // is granted. A null context throws.
        Intrinsics.checkNotNullParameter(permission, "permission");

        // 检查上下文是否为空
        Intrinsics.checkNotNull(context);

        // 检查权限状态
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

}
