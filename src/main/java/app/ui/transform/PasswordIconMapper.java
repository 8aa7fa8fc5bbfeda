/*
 * Picks the password-toggle drawable from a Boolean: the visible icon for true and the hidden icon
 * for false. Both are loaded through ResultUtils.getDrawable with the WifiInputPwdUiState given at
 * construction.
 */
package app.ui.transform;

import com.dravivia.server.ctswifi.R;
import android.graphics.drawable.Drawable;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiInputPwdUiState;

import kotlin.jvm.internal.Intrinsics;

import common.util.ResultUtils;

/**
 * 密码图标映射器
 * 实现Arch组件的Function接口，用于根据布尔值状态返回对应的图标
 */
public final class PasswordIconMapper implements Function<Boolean, Drawable> {

    /**
     * Set once in the constructor, then passed to ResultUtils.getDrawable on every apply call.
     */
    public final WifiInputPwdUiState state;

    public PasswordIconMapper(WifiInputPwdUiState state) {
        this.state = state;
    }

    /**
     * A null input fails at the null check before any drawable is loaded.
     */
    @Override
    public Drawable apply(Boolean isPasswordVisible) {
        // 检查输入参数是否为空
        Intrinsics.checkNotNullExpressionValue(isPasswordVisible, "input");

        // 根据输入返回不同的图标
        if (isPasswordVisible) {
            return ResultUtils.getDrawable(state, R.drawable.ic_pwd_visible);
        } else {
            return ResultUtils.getDrawable(state, R.drawable.ic_pwd_hidden);
        }
    }
}
