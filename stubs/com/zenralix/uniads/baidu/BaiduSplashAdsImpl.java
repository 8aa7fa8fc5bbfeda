// Stand-in for the unserved UniAds ad-mediation SDK: BaiduSplashAdsImpl, a Baidu splash ad. No ad
// is ever filled: the constructor reports its slot as failed to the loader's handler.
package com.zenralix.uniads.baidu;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import java.util.UUID;

public class BaiduSplashAdsImpl {
    public BaiduSplashAdsImpl(Object manager, UUID requestId, Object config, Object params, int slotId,
                              WaterfallAdsLoader.LoadHandler loadHandler, long timeoutMillis,
                              RequestParameters parameters, String appId) {
        // error code 0: nothing was requested
        loadHandler.obtainMessage(WaterfallAdsLoader.LoadHandler.MSG_FAILED, slotId, 0).sendToTarget();
    }
}
