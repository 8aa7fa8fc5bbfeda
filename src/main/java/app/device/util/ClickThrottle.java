package app.device.util;

/**
 * 点击限流工具类
 *
 * 用于防止连续快速点击，实现点击事件的限流控制
 */
public final class ClickThrottle {

    public static final ClickThrottle instance = null;
    /**
     * 0 until the first click, so the first click of the process is never treated as fast.
     */
    public static long lastClickTime = 0L;

    public static final boolean isFastClick() {
        long now = System.currentTimeMillis();
        long dx = now - lastClickTime;
        // The time updates even for rejected clicks, so steady taps under 100 ms apart keep being
        // rejected.
        lastClickTime = now;
        return dx < 100L;
    }

}
