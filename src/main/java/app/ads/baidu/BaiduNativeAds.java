/*
 * Starts a Baidu feed-ad load for the slot's placement id inside the constructor, once super has
 * set up context and the other base fields. The first response of a non-empty result becomes
 * clickHandler and gets a dislike listener, and a new FrameLayout adView gets a click listener
 * before onLoaded runs. A null or empty list, or onNativeFail, goes to onError instead. getAdView
 * returns null until a load succeeds, and bindRequest takes the dislike callback from the
 * request's extras.
 */
package app.ads.baidu;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import app.ads2.NativeViewAds;
import app.sdk.ads.config.model.AdsConfig;
import app.sdk.ads.config.model.AdsParams;
import app.sdk.ads.core.WaterfallAdsManager;
import app.sdk.ads.request.AdsRequest;

import java.util.List;
import java.util.UUID;

/**
 * Baidu native express ad: loads the slot's feed ad and shows it in a view whose clicks and
 * dislikes go to the ad.
 */
public class BaiduNativeAds extends BaiduAdsBase implements NativeViewAds {
    public final String appId;
    public NativeResponse clickHandler;
    public UniAdsExtensions.DislikeCallback dislikeCallback;
    public FrameLayout adView;

    public BaiduNativeAds(WaterfallAdsManager manager, UUID requestId, AdsConfig config, AdsParams params, int slotId, WaterfallAdsLoader.LoadHandler loaderCallback, long timeoutMillis, String appId) {
        super(manager.context, requestId, config, params, slotId, loaderCallback, timeoutMillis);
        this.appId = appId;
        // The request uses default RequestParameters, so only the placement id from params tells
        // it which ad to load.
        new BaiduNativeManager(context, params.placementId).loadFeedAd(new RequestParameters.Builder().build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                // An empty answer is reported as an error with code 0. Without this, the load
                // would count as a success with no response and no view.
                if (ads == null || ads.isEmpty()) {
                    onError(0, "no ad");
                    return;
                }
                // Only the first response is kept and any others in the list are dropped.
                clickHandler = ads.get(0);
                clickHandler.setAdDislikeListener(new AdDislikeListener(BaiduNativeAds.this));
                adView = new FrameLayout(context);
                adView.setOnClickListener(new AdClickListener(BaiduNativeAds.this));
                onLoaded(0);
            }

            @Override
            public void onNativeFail(int code, String message) {
                onError(code, message);
            }
        });
    }

    @Override
    public UniAds.AdsType getAdType() {
        return UniAds.AdsType.NATIVE_EXPRESS;
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void bindRequest(AdsRequest<? extends UniAds> adsRequest) {
        // If the "dislike_dialog" extra holds another type, this cast throws.
        dislikeCallback = (UniAdsExtensions.DislikeCallback) adsRequest.extras.get("dislike_dialog");
    }
}
