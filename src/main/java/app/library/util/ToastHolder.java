/*
 * Holds one shared Toast reference in a static field, null until assigned.
 */
package app.library.util;

import android.widget.Toast;

public final class ToastHolder {
    /*
     * 全局单例Toast
     * */
    public static Toast toast;
}
