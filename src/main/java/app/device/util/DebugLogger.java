package app.device.util;

import android.util.Log;

import com.dravivia.server.ctswifi.App;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * 调试日志记录器
 *
 * 用于记录调试日志信息，仅在调试模式下才输出日志
 */
public final class DebugLogger {
    public static final DebugLogger instance = new DebugLogger();

    /**
     * 记录调试日志
     *
     * @param tag 日志标签
     * @param message 日志消息
     * @return 当前DebugLogger实例，用于链式调用
     */
    public final DebugLogger log(String tag, String message) {
        // Null tag or message throws even when logging is off.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");

        // 只有在调试模式下才输出日志
        if (
                this.isDebugEnabled()
        ) {
            Log.d(tag, message);
        }

        // Returns this so calls can be chained.
        return this;
    }

    /**
     * 检查是否启用了调试模式
     *
     * @return true表示启用调试模式，false表示未启用
     */
    public final boolean isDebugEnabled
            () {
        // Debug output is on when App.channelName equals "A0" or contains "test" (any case).
        // Otherwise log() prints nothing.
        return Intrinsics.areEqual(
                App.channelName, "A0") ||
                StringsKt.contains(
                        App.channelName, "test", true
                );
    }
}
