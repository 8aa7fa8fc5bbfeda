package sdk.attribution;

import android.os.Handler;

/**
 * The attribution core. {@link #instance} stays null until one is built; callers then skip it.
 */
public final class TrackingCore {
    public static volatile TrackingCore instance;
    public final Handler handler;

    public TrackingCore(Handler handler) {
        this.handler = handler;
    }

    /** Where the install came from. */
    public static final class Attribution {
        public String mediaSource;
        public String adSiteId;
        public String adCampaignId;
    }
}
