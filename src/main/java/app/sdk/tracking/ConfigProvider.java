/*
 * Declares three abstract flag reads and two defaults that answer isStrictMode from
 * isStrictVerifyMode and isVerified from isTestMode.
 */
package app.sdk.tracking;

/**
 * The privacy flags that tracking reads.
 */
public interface ConfigProvider {
    boolean isStrictVerifyMode();

    boolean isTestMode();

    boolean isAndroidIdDisabled();

    default boolean isStrictMode() {
        return isStrictVerifyMode();
    }

    default boolean isVerified() {
        return isTestMode();
    }
}
