/*
 * Maps a list to a View visibility: VISIBLE when it holds at least one element, GONE when it is
 * null or empty. For every input this is the reverse of NonEmptyListVisibilityMapper.
 */
package app.ui.visibility;

import android.view.View;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * 空列表可见性映射器
 *
 * 用于根据列表是否为空来控制视图的可见性
 * 实现Arch组件的Function接口
 */
public final class EmptyListVisibilityMapper implements Function<List<? extends Object>, Integer> {
    public static final EmptyListVisibilityMapper INSTANCE = new EmptyListVisibilityMapper();

    /**
     * 根据列表是否为空返回对应的可见性状态
     *
     * @param list 要检查的列表
     * @return View.GONE(隐藏) 或 View.VISIBLE(显示)
     */
    @Override
    public Integer apply(List<? extends Object> list) {
        // For example, a one-item list gives VISIBLE and an empty list gives GONE.
        List<? extends Object> wi = list;

        // 如果列表为null或为空则隐藏视图，否则显示视图
        return (wi == null || wi.isEmpty()) ? View.GONE : View.VISIBLE;
    }
}
