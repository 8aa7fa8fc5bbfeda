package app.sdk.ads.core;

import android.content.Context;

import app.sdk.ads.config.model.AdsConfig;
import app.sdk.ads.config.model.AdsParams;
import app.sdk.ads.request.AdsRequest;

import com.zenralix.uniads.UniAds;

import java.util.UUID;

/**
 * What every provider's ad holds: its request id, page configuration and slot settings.
 */
public abstract class AdsBase implements UniAds {
    public final Context context;
    public final UUID requestId;
    public final AdsConfig config;
    public final AdsParams params;
    public boolean recycled;

    public AdsBase(Context context, UUID requestId, AdsConfig config, AdsParams params) {
        this.context = context;
        this.requestId = requestId;
        this.config = config;
        this.params = params;
    }

    @Override
    public Context getContext() {
        return context;
    }

    /** Takes what the ad needs from the request it answers; most ads need nothing. */
    public void bindRequest(AdsRequest<? extends UniAds> adsRequest) {
    }

    @Override
    public void recycle() {
        recycled = true;
        clearListener();
    }
}
