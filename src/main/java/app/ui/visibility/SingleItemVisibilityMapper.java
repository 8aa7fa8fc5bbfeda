/*
 * Maps a list to VISIBLE only when it holds exactly one element. Null, empty and lists of two or
 * more all give GONE.
 */
package app.ui.visibility;

import android.view.View;

import androidx.arch.core.util.Function;

import java.util.List;

/**
 * 单项视图可见性映射器
 *
 * 用于根据列表的项目数量控制单项视图的可见性
 * 如果列表只有一个项目则显示视图，否则隐藏视图
 */
public final class SingleItemVisibilityMapper implements Function<List<?>, Integer> {

    /**
     * Holds no state, so this one shared instance can serve every caller.
     */
    public static final SingleItemVisibilityMapper INSTANCE = new SingleItemVisibilityMapper();

    /**
     * 根据列表的项目数量返回对应的可见性状态
     *
     * @param list 要检查的列表
     * @return View.GONE(隐藏) 或 View.VISIBLE(显示)
     */
    @Override
    public Integer apply(List<?> list) {
        // 检查列表是否为空
        if (list == null || list.isEmpty()) return View.GONE;

        // 如果列表只有一个项目则显示视图，否则隐藏视图
        return list.size() == 1 ? View.VISIBLE : View.GONE;
    }
}
