package app.sdk.ads.config.model;

/**
 * The ad configuration of one page, as the waterfall loader holds it for a request.
 */
public class AdsConfig {
    public String page;
}
