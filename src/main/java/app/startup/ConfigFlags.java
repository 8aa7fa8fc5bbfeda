/*
 * Answers ConfigProvider's queries by delegating. The strict-verify and Android ID answers come
 * from PrivacyManager.instance, and test mode comes from the static App.verifyEnabled flag.
 */
package app.startup;

import app.sdk.tracking.ConfigProvider;

import com.dravivia.server.ctswifi.App;

public final class ConfigFlags implements ConfigProvider {
    @Override
    public boolean isStrictVerifyMode() {
        return PrivacyManager.instance.isStrictVerifyMode();
    }

    @Override
    public boolean isTestMode() {
        return App.verifyEnabled;
    }

    @Override
    public boolean isAndroidIdDisabled() {
        return PrivacyManager.instance.isAndroidIdDisabled();
    }
}
