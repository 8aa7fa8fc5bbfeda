/*
 * Maps a password string to whether it has at least 8 characters. Null and empty inputs give
 * false.
 */
package app.ui.transform;

import androidx.arch.core.util.Function;

/**
 * 密码长度验证器
 *
 * 实现Arch组件的Function接口，用于验证密码长度是否符合要求
 */
public final class PasswordLengthValidator implements Function<String, Boolean> {
    public static final PasswordLengthValidator INSTANCE = new PasswordLengthValidator();

    /**
     * 验证密码长度是否符合要求
     *
     * @param password 要验证的密码
     * @return true表示密码长度符合要求（至少8位），false表示不符合
     */
    @Override
    public Boolean apply(String password) {
        String pwd = password;

        // 检查密码是否为空或为null
        if (pwd == null || pwd.length() == 0) {
            // Length counts UTF-16 chars, so "abcdefgh" gives true and "abcdefg" gives false.
            return Boolean.FALSE;  // 密码为空，验证失败
        }

        // 检查密码长度是否至少为8个字符
        return pwd.length() >= 8 ? Boolean.TRUE : Boolean.FALSE;
    }
}
