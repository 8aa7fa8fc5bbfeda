/*
 * Maps a Boolean to an input-type integer through a shared stateless instance. 145 is
 * TYPE_CLASS_TEXT (1) plus the visible-password variation (144), and 129 is TYPE_CLASS_TEXT plus
 * the password variation (128). A null input is rejected by the null check.
 */
package app.ui.transform;

import androidx.arch.core.util.Function;

import kotlin.jvm.internal.Intrinsics;

/**
 * 输入类型映射器
 *
 * 用于根据布尔值状态返回对应的输入类型值
 */
public final class ToggleResourceMapper implements Function<Boolean, Integer> {

    public static final ToggleResourceMapper INSTANCE = new ToggleResourceMapper();

    /**
     * 将布尔值映射为输入类型值
     *
     * @param isSelected 布尔值状态
     * @return 输入类型值，true时返回145（可见密码文本），false时返回129（隐藏密码文本）
     */
    @Override
    public Integer apply(Boolean isSelected) {
        // 检查输入参数是否为空
        Intrinsics.checkNotNullExpressionValue(isSelected, "input");

        // 根据布尔值返回对应的输入类型值
        return Boolean.TRUE.equals(isSelected) ? 145 : 129;
    }
}
