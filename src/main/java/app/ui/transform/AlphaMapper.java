/*
 * Maps a Boolean to an alpha value: 1.0 for true and 0.4 for false, through a shared stateless
 * instance.
 */
package app.ui.transform;

import androidx.arch.core.util.Function;

/**
 * 透明度映射器
 *
 * 用于根据布尔值状态返回对应的透明度值，实现UI元素在不同状态下的透明度变化
 */
public final class AlphaMapper implements Function<Boolean, Float> {
    public static final AlphaMapper instance = new AlphaMapper();

    /**
     * 将布尔值映射为透明度值
     *
     * @param isVisible 布尔值状态
     * @return 透明度值，true时返回1.0f（完全不透明），false时返回0.4f（半透明）
     */
    @Override
    public Float apply(Boolean isVisible) {
        // Unboxing a null input throws NullPointerException.
        return !isVisible ? 0.4f : 1.0f;
    }
}
