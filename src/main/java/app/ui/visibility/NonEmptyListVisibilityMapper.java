/*
 * Maps a list to a View visibility: VISIBLE when it is null or empty, GONE once it holds any
 * element. This is the reverse of EmptyListVisibilityMapper.
 */
package app.ui.visibility;

import android.view.View;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * 非空列表可见性映射器
 *
 * 用于根据列表是否为空来控制视图的可见性
 * 实现Arch组件的Function接口，与Empty相反
 */
public final class NonEmptyListVisibilityMapper implements Function<List<? extends Object>, Integer> {
    public static final NonEmptyListVisibilityMapper instance = new NonEmptyListVisibilityMapper();

    /**
     * 根据列表是否为空返回对应的可见性状态
     *
     * @param list 要检查的列表
     * @return View.GONE(隐藏) 或 View.VISIBLE(显示)
     */
    @Override
    public Integer apply(List<? extends Object> list) {
        // For example, an empty list gives VISIBLE and a three-item list gives GONE.
        List<? extends Object> wi = list;

        // 如果列表为null或为空则显示视图，否则隐藏视图
        return (wi == null || wi.isEmpty()) ? View.VISIBLE : View.GONE;
    }
}
