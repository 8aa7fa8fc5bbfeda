package app.sdk.ads.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.sdk.ads.config.model.AdsParams;
import app.sdk.ads.config.model.ProviderParams;
import app.sdk.ads.request.AdsRequest;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

/**
 * An ad network of the waterfall: builds its ads for the loader's slots.
 */
public abstract class ProviderBase {
    public final WaterfallAdsManager manager;
    public final Context context;

    public ProviderBase(WaterfallAdsManager manager) {
        this.manager = manager;
        this.context = manager.context;
    }

    /** This provider's settings from the ad configuration, or null when it has none. */
    public ProviderParams getParams() {
        return manager.providerParams.get(getProvider());
    }

    public abstract UniAds.AdsProvider getProvider();

    public abstract boolean handleActivity(Activity activity, UniAds uniAds);

    public abstract boolean handleIntent(Intent intent, UniAds uniAds);

    public abstract boolean createAd(UniAds.AdsType adType, AdsRequest<?> adsRequest, AdsParams adsParams, int slotId, WaterfallAdsLoader.LoadHandler loaderCallback);

    public abstract void refresh();
}
