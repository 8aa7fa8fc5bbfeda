/*
 * Runs the wrapped callback only for a non-null view, and only when ClickThrottle finds at least
 * 100 ms since the last checked click. That clock is one static field, so every listener shares
 * it.
 */
package app.device.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 防抖点击监听器
 *
 * 用于处理View的点击事件，带有快速点击的防抖功能
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final Function1<View, Unit> onClickAction;

    /**
     * 构造函数
     *
     * @param onclick 点击事件处理函数
     */
    public DebouncedClickListener(Function1<? super View, Unit> onclick) {
        Intrinsics.checkNotNullParameter(onclick, "onclick");
        this.onClickAction = (Function1<View, Unit>)onclick;
    }

    /**
     * 点击事件处理方法
     *
     * 实现带防抖功能的点击处理，防止快速连续点击
     *
     * @param view 被点击的View
     */
    @Override
    public void onClick(View view) {
        // 检查view是否为空
        if (null == view) {
            return;
        }
        // 检查快速点击
        if (ClickThrottle.instance.isFastClick()) {
            // isFastClick is static, so the call never dereferences the null instance. It updates
            // the shared time even when the click is dropped.
            return;
        }
        // 处理点击事件
        this.onClickAction.invoke(view);
    }
}
