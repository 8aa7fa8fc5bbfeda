package app.ads.baidu;

import android.content.Context;
import android.os.SystemClock;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import app.ads2.AdsStateListener;
import app.sdk.ads.config.model.AdsConfig;
import app.sdk.ads.config.model.AdsParams;
import app.sdk.ads.core.AdsBase;
import app.sdk.ads.core.ListenerHolder;
import app.device.DeviceInfoUtils;

import java.util.HashMap;
import java.util.UUID;

/**
 * Shared Baidu ad state. Reports a load success or failure to the waterfall loader at most once.
 */
public abstract class BaiduAdsBase extends  AdsBase  {
    public final ListenerHolder listenerHolder;
    public final int slotId;
    public WaterfallAdsLoader.LoadHandler loaderHandler;
    public final long timeoutMillis;
    public final long createTime;

    public long expireTime;
    public long showTime;

    public BaiduAdsBase(final Context context, final UUID requestId, final AdsConfig config, final AdsParams construct, final int slotId, final WaterfallAdsLoader.LoadHandler loaderCallback, final long timeoutMillis) {
        super(context, requestId, config, construct);
        this.slotId = slotId;
        this.loaderHandler = loaderCallback;
        this.createTime = System.currentTimeMillis();
        this.listenerHolder = new ListenerHolder(this);
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public long getCreateTime() {
        return createTime;
    }

    @Override
    public long getShowTime() {
        return showTime;
    }

    @Override
    public long getExpireTime() {
        return expireTime;
    }

    @Override
    public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    /**
     * Once recycled, newly set listeners are ignored.
     */
    @Override public void setListener(final AdsStateListener listener) {
        if (!recycled) {
            listenerHolder.listener = listener;
        }
    }
    @Override public void clearListener() {
        listenerHolder.listener = null;
    }

    /**
     * Only the first call reports; clearing loaderHandler turns later onLoaded and onError calls
     * into no-ops. showTime uses wall-clock time, while expireTime uses elapsedRealtime.
     */
    public void onLoaded(long expiryTime) {
        if(loaderHandler != null) {
            showTime = System.currentTimeMillis();
            expireTime = SystemClock.elapsedRealtime() + timeoutMillis;
            // A positive expiry earlier than the local one wins. With elapsedRealtime 10000 and
            // timeoutMillis 60000 the limit is 70000: expiryTime 50000 lowers it, 90000 is
            // ignored.
            if(expiryTime > 0 && expiryTime < expireTime) {
                expireTime = expiryTime;
            }
            loaderHandler.onAdsLoaded(slotId, this);
            loaderHandler = null;
        }
    }

    /**
     * Sends message 2 with the slot and the mapped error code. A null message sends an empty
     * extras map. It then recycles, so an error after a load does nothing.
     */
    public void onError(int code, String message) {
        if(loaderHandler != null) {
            if (message == null) {
                loaderHandler.obtainMessage(2, slotId, DeviceInfoUtils.toErrorCode(code).value, new HashMap<>())
                        .sendToTarget();
            } else {
                loaderHandler.obtainMessage(2, slotId
                        , DeviceInfoUtils.toErrorCode(code).value, DeviceInfoUtils.buildErrorExtras(code, message))
                        .sendToTarget();
            }
            loaderHandler = null;
            recycle();
        }
    }
}
