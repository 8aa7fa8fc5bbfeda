/*
 * A click listener bound to one fixed item position at construction. Each click forwards that
 * position and the clicked view to a ClickCallback, so a different position needs a new instance.
 */
package app.ui.listener;

import android.view.View;

/**
 * 位置点击监听器
 *
 * 用于处理列表项的点击事件并回调点击的位置
 */
public final class PositionClickListener implements View.OnClickListener {

    public final ClickCallback callback;  // 点击回调接口
    public final int position;            // 点击的项目位置

    /**
     * The callback is not checked here. A null callback only shows up as an exception when a click
     * arrives.
     */
    public PositionClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 调用回调方法，传递点击的位置和视图
        callback.onItemClick(position, view);
    }

    /**
     * 点击回调接口
     */
    public interface ClickCallback {
        void onItemClick(int position, View view);  // 项目点击回调方法
    }
}
