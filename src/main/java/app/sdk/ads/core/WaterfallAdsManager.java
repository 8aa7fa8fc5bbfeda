package app.sdk.ads.core;

import android.content.Context;

import app.ads2.AdsMarker;
import app.sdk.ads.config.model.ProviderParams;

import com.zenralix.uniads.UniAds;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the ad pages of the waterfall: which ad type and loader serve a page, the load timeouts,
 * and the user's consent and recommendation choices. A page with nothing configured gets no type
 * and no loader, so no ad is shown for it.
 */
public class WaterfallAdsManager implements AdsMarker {
    /** Load timeout when a provider has none of its own. */
    public static final long DEFAULT_TIMEOUT_MILLIS = 5000L;
    public final Context context;
    public boolean consentGranted;
    public boolean recommendEnabled = true;
    public final Map<String, UniAds.AdsType> pageTypes = new HashMap<>();
    public final Map<String, Object> pageLoaders = new HashMap<>();
    public final Map<String, Long> timeouts = new HashMap<>();
    /** Each ad network's settings from the ad configuration. */
    public final Map<UniAds.AdsProvider, ProviderParams> providerParams = new HashMap<>();

    public WaterfallAdsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Personalised ad recommendation on or off. */
    public void setRecommendEnabled(boolean enabled) {
        recommendEnabled = enabled;
    }

    public UniAds.AdsType getAdsType(String page) {
        return pageTypes.get(page);
    }

    public Object getLoader(String page, UniAds.AdsApiStyle style) {
        return pageLoaders.get(page + "/" + style);
    }

    public long getTimeout(UniAds.AdsProvider provider, UniAds.AdsType type) {
        Long timeout = timeouts.get(provider + "/" + type);
        return timeout == null ? DEFAULT_TIMEOUT_MILLIS : timeout;
    }
}
