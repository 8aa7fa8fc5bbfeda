/*
 * Splits a byte count into a formatted number and a unit, choosing B, KB, MB or GB by size
 * thresholds.
 */
package app.library.util;

import java.text.DecimalFormat;

public final class FileSizeFormatter {

    public static final String[] formatSize(long size, boolean valInt) {
        DecimalFormat decimalFormat;
        if (valInt) decimalFormat = new DecimalFormat("0");
        else decimalFormat = new DecimalFormat("0.0");
        decimalFormat.setGroupingUsed(false);
        if (size <= 0) {
            return new String[]{"0", "B"};
        } else if (size < 1024) {
            return new String[]{decimalFormat.format(size), "B"};
        } else if (size < 1024000) {
            return new String[]{decimalFormat.format(size / 1024.0f), "KB"};
        } else if (size < 1048576000L) {
            return new String[]{decimalFormat.format((size >> 10) / 1024.0f), "MB"};
        } else {
            // GB always keeps one decimal, whatever valInt asks.
            return new String[]{new DecimalFormat("0.0").format((size >> 20) / 1024.0f), "GB"};
        }
    }

}
