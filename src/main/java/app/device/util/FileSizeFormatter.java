/*
 * Turns a byte count into a short label such as 1.5MB. It uses decimal units (steps of 1000, not
 * 1024) and picks the unit by range. The integer flag switches to whole numbers below a gigabyte.
 */
package app.device.util;

import java.text.DecimalFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * 文件大小格式化工具
 *
 * 用于将文件大小（以字节为单位）转换为易读的字符串格式
 */
public final class FileSizeFormatter {

    /**
     * 格式化文件大小
     *
     * @param size 文件大小（字节）
     * @param integer 是否使用整数格式（true：整数格式，false：保留一位小数）
     * @return 格式化后的文件大小字符串（如：1.5MB）
     */
    public static final String formatSize(long size, boolean integer) {
        // 创建十进制格式对象，是否使用整数格式
        DecimalFormat format = integer ? new DecimalFormat("0") : new DecimalFormat("0.0");

        String[] unit;
        // Zero and negative sizes both give 0B, whatever the integer flag says.
        if (size <= 0L) {
            // 小于等于0的情况
            unit = new String[]{"0", "B"};
        } else if (size < 1000L) {
            // 小于1KB的情况
            String bt = format.format(size);
            unit = new String[]{bt, "B"};
        } else if (size < 1000000L) {
            // 小于1MB的情况
            float kb = (float)size / 1000.0F;
            // DecimalFormat rounds half-even by default, and its decimal separator follows the
            // default locale. For example, 1500 bytes gives 1.5KB, or 2KB in integer mode, while
            // 2500 also gives 2KB in integer mode.
            String k = format.format(kb);
            unit = new String[]{k, "KB"};
        } else if (size < 1000000000L) {
            // 小于1GB的情况
            float mb = (float)size * 1.0F / (float)1000000;
            String m = format.format(mb);
            unit = new String[]{m, "MB"};
        } else {
            // 大于等于1GB的情况，始终保留一位小数
            DecimalFormat g_f = new DecimalFormat("0.0");
            // The GB branch ignores the integer flag and turns off grouping. For example,
            // 2500000000 bytes gives 2.5GB.
            g_f.setGroupingUsed(false);
            float g = (float)size * 1.0F / (float)1000000000;

            String g_str = g_f.format(g);
            unit = new String[]{g_str, "GB"};
        }

        // 拼接数值和单位
        return Intrinsics.stringPlus(unit[0], unit[1]);
    }
}
