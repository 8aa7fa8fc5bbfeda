package app.ads.baidu;

import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.sdk.api.AppActivity;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.baidu.BaiduContentViewHolder;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import app.ads2.AdsStateListener;
import app.ads2.FragmentAds;
import app.ads2.NativeViewAds;
import app.sdk.ads.config.model.AdsConfig;
import app.sdk.ads.config.model.AdsParams;
import app.sdk.ads.config.model.ContentExpressParams;
import app.sdk.ads.core.AdsBase;
import app.sdk.ads.core.ListenerHolder;
import app.sdk.ads.core.WaterfallAdsManager;
import app.sdk.ads.request.AdsRequest;

import java.util.UUID;

/**
 * Content feed ad, used either as a View or as a Fragment depending on the displayed flag set in
 * bindRequest.
 */
public class BaiduContentAds extends AdsBase implements NativeViewAds, FragmentAds {
    public final ListenerHolder listenerHolder;
    public final int slotId;
    public final long createTime;
    public final long timeoutMillis;
    public ContentExpressParams contentParams;
    public BaiduContentViewHolder viewHolder;
    public BaiduContentFragment contentFragment;
    public WaterfallAdsLoader.LoadHandler loaderCallback;
    public boolean displayed;
    public long expireTime;
    public long loadTime;

    public BaiduContentAds(final WaterfallAdsManager manager, final UUID requestId, final AdsConfig config, final AdsParams params, final int slotId, final WaterfallAdsLoader.LoadHandler loaderCallback) {
        super(manager.context, requestId, config, params);
        this.slotId = slotId;
        this.loaderCallback = loaderCallback;
        final ContentExpressParams contentParams = params.getContentParams();
        // A missing content config falls back to defaults instead of failing.
        if (contentParams == null) {
            this.contentParams = new ContentExpressParams();
            Log.e("UniAds", "ContentExpressParams is null, using default");
        } else {
            this.contentParams = contentParams;
        }
        this.timeoutMillis = manager.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.CONTENT_EXPRESS);
        this.createTime = System.currentTimeMillis();
        this.listenerHolder = new ListenerHolder(this);
        // With autoShow, loading is reported from the constructor, before bindRequest has built
        // the view holder.
        if (this.contentParams.autoShow) {
            notifyLoaded();
        }
    }

    @Override public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override public UniAds.AdsType getAdType() {
        return UniAds.AdsType.CONTENT_EXPRESS;
    }

    /**
     * Requires bindRequest to have run. Returns null in displayed mode, where getFragment applies
     * instead.
     */
    @Override
    public View getAdView() {
        if (displayed) {
            return null;
        }
        return viewHolder.rootView;
    }

    @Override
    public Fragment getFragment() {
        if (!displayed) {
            return null;
        }
        // Created once and reused, so repeated calls return the same fragment.
        if(contentFragment == null) {
            BaiduContentFragment fragment = new BaiduContentFragment();
            fragment.contentHolder = viewHolder;
            this.contentFragment = fragment;
        }
        return contentFragment;
    }

    @Override public long getCreateTime() {
        return createTime;
    }

    @Override public long getShowTime() {
        return loadTime;
    }

    @Override public long getExpireTime() {
        return expireTime;
    }

    @Override
    public void bindRequest(final AdsRequest<? extends UniAds> adsRequest) {
        // This flag selects view or fragment mode for the holder and for both getters.
        displayed = adsRequest.isDisplayed();
        this.viewHolder = new BaiduContentViewHolder(this, params.settings.layoutId, params.settings.timeoutMillis, contentParams.layout, listenerHolder, displayed);
        AppActivity.canLpShowWhenLocked(true);


        final UniAdsExtensions.ScrollableViewListener scTracker = (UniAdsExtensions.ScrollableViewListener) adsRequest.extras.get("scrollable_view_listener");
        if (scTracker != null) {
            viewHolder.scrollListener = scTracker;
            final BaiduContentViewHolder.ChannelHeaderHolder headerHolder = viewHolder.channelHeader;
            // Without a channel header the first channel is reported; with one, the channel on the
            // current ViewPager page. Needs at least one channel.
            scTracker.onScrollableView(headerHolder == null ? viewHolder.channels.get(0).scrollableView : viewHolder.channels.get(headerHolder.viewPager.getCurrentItem()).scrollableView);
        }
        final UniAdsExtensions.ContentThemeType theme = (UniAdsExtensions.ContentThemeType) adsRequest.extras.get("content_theme");
        // A set theme other than LIGHT counts as night. No theme means light.
        final boolean isNight = theme != null && theme != UniAdsExtensions.ContentThemeType.LIGHT;
        if (isNight) {
            final int color1 = android.R.color.transparent;
            final int color2 = android.R.color.primary_text_dark;
            final int[] colors = {color1, color2};
            for (BaiduContentViewHolder.ChannelHolder sh : viewHolder.channels) {
                sh.refreshLayout.setThemeColors(colors);
            }
        }
    }

    /**
     * Unlike BaiduAdsBase, listeners are accepted even after recycling.
     */
    @Override public void setListener(final AdsStateListener listener) {
        listenerHolder.listener = listener;
    }
    /**
     * Clears the state listener and detaches display and attach-state callbacks. The
     * attach-state listener is removed only outside fragment mode.
     */
    @Override public void clearListener() {
        listenerHolder.listener = null;
        if (viewHolder != null) {
            viewHolder.displayManager.unregisterDisplayListener(viewHolder);
            if (!viewHolder.fragmentMode) {
                viewHolder.rootView.removeOnAttachStateChangeListener(viewHolder);
            }
        }
    }

    /**
     * One-shot like BaiduAdsBase.onLoaded, but no provider expiry is applied.
     */
    public void notifyLoaded() {
        if (loaderCallback != null) {
            loadTime = System.currentTimeMillis();
            expireTime = SystemClock.elapsedRealtime() + timeoutMillis;
            loaderCallback.onAdsLoaded(slotId, this);
            loaderCallback = null;
        }
    }
}
