package app.ads.baidu;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.zenralix.uniads.UniAdsExtensions;

public final class AdDislikeListener implements NativeResponse.AdDislikeListener {
    public final BaiduNativeAds adHolder;

    public AdDislikeListener(BaiduNativeAds adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final  void onDislikeClick() {
        // Read once into a local. Without a callback a dislike is ignored, and the reason passed
        // is always empty.
        final UniAdsExtensions.DislikeCallback ca = adHolder.dislikeCallback;
        if (ca != null) {
            ca.onDislike("");
        }
    }
}
