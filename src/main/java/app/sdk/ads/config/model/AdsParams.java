package app.sdk.ads.config.model;

/**
 * The settings of one slot of a page's waterfall.
 */
public class AdsParams {
    public String placementId;
    /** 2 shows the ad in a dialog frame. */
    public int frameStyle;
    public final Settings settings = new Settings();
    public ContentExpressParams contentParams;
    public final Extras extras = new Extras();

    public ContentExpressParams getContentParams() {
        return contentParams;
    }

    public Extras getExtras() {
        return extras;
    }

    public static class Settings {
        public int layoutId;
        public long timeoutMillis;
    }

    public static class Extras {
        public final DialogConfig dialogConfig = new DialogConfig();
    }

    public static class DialogConfig {
        public boolean useDialogFrame;
    }
}
