package app.sdk.ads.config.model;

/**
 * An ad provider's settings from the ad configuration.
 */
public class ProviderParams {
    public String appId;
}
