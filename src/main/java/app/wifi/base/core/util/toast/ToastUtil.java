package app.wifi.base.core.util.toast;

import android.content.Context;
import android.widget.Toast;

import me.drakeet.support.toast.ToastCompat;

/**
 * Short toasts through ToastCompat, which survives a token that became invalid.
 */
public final class ToastUtil {
    private ToastUtil() {
    }

    public static void showToast(Context context, CharSequence text) {
        ToastCompat.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
