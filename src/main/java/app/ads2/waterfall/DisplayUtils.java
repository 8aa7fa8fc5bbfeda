package app.ads2.waterfall;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Size;
import android.util.TypedValue;

/**
 * Screen sizes for ad slots.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    /** Width and height of the display in pixels. */
    public static Size getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }

    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
