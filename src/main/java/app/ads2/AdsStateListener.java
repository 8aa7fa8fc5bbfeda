package app.ads2;

import com.zenralix.uniads.UniAds;

/**
 * 已加载广告状态回调
 */
public interface AdsStateListener {
    /**
     * Each callback receives the ad that raised the event.
     */
    void onAdShow(UniAds ad);

    void onAdClick(UniAds ad);

    void onAdClose(UniAds ad);
}
