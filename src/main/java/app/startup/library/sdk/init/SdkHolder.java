package app.startup.library.sdk.init;

/**
 * Holds the SDK whose start waits for the user's privacy choice: the app registers it with setSdk,
 * and it is started with init() once strict mode is turned off.
 */
public class SdkHolder {
    public static final SdkHolder instance = new SdkHolder(null);

    private final Runnable starter;
    private volatile SdkHolder sdk;

    public SdkHolder(Runnable starter) {
        this.starter = starter;
    }

    /** The registered SDK, or null when none is waiting. */
    public SdkHolder getSdk() {
        return sdk;
    }

    public void setSdk(SdkHolder sdk) {
        this.sdk = sdk;
    }

    /** Starts this SDK. */
    public void init() {
        if (starter != null) {
            starter.run();
        }
    }
}
