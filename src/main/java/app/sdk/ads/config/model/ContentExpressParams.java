package app.sdk.ads.config.model;

/**
 * Settings of a content (feed) ad: whether it reports loaded at once, and its layout.
 */
public class ContentExpressParams {
    public boolean autoShow;
    public int layout;
}
