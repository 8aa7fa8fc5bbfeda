package app.startup.library.sdk.init;

/**
 * Told once the application has finished starting.
 */
public interface AppReadyCallback {
    void onAppReady();
}
