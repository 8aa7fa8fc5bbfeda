/*
 * Handles the app-ready callback by doing one thing: it checks that the App it holds is non-null,
 * and requireNonNull throws NullPointerException if it is null.
 */
package app.startup;

import app.startup.library.sdk.init.AppReadyCallback;

import com.dravivia.server.ctswifi.App;

import java.util.Objects;

public final class AppReadyHandler implements AppReadyCallback {
    public final App app;

    public AppReadyHandler(App app) {
        this.app = app;
    }

    @Override
    public void onAppReady() {
        App app = this.app;
        Objects.requireNonNull(app);
    }
}
