package app.sdk.ads.core;

import app.ads2.AdsStateListener;

import com.zenralix.uniads.UniAds;

/**
 * The state listener of one ad.
 */
public class ListenerHolder {
    public final UniAds ads;
    public AdsStateListener listener;

    public ListenerHolder(UniAds ads) {
        this.ads = ads;
    }
}
