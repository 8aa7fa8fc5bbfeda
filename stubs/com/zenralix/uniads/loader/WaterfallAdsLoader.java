// Stand-in for the unserved UniAds ad-mediation SDK: WaterfallAdsLoader, which loads one ad page
// through its providers in turn. The stand-in has no ad network: every load ends in one failure
// report (the callback's release()) on the main thread, so the caller's own flow goes on.
package com.zenralix.uniads.loader;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;

import app.ads2.AdsLoader;

public class WaterfallAdsLoader<T extends UniAds> {
    public boolean started;
    public final UniAdsExtensions extensions = new UniAdsExtensions();
    public final LoadHandler handler = new LoadHandler(this);
    private AdsLoader<T> callback;
    private boolean reported;

    public WaterfallAdsLoader() {
        extensions.values.putAll(UniAdsExtensions.extensionMap);
    }

    public void setExtension(String key, Object value) {
        extensions.values.put(key, value);
    }

    public void setCallback(AdsLoader<T> callback) {
        this.callback = callback;
    }

    public void load(long timeoutMillis) {
        started = true;
        reported = false;
        handler.sendEmptyMessage(LoadHandler.MSG_FAILED);
    }

    /** Gets the providers' results: message 2 (arg1 slot, arg2 error code) is a failed slot. */
    public static class LoadHandler extends Handler {
        public static final int MSG_FAILED = 2;
        private final WaterfallAdsLoader<?> loader;

        public LoadHandler(WaterfallAdsLoader<?> loader) {
            super(Looper.getMainLooper());
            this.loader = loader;
        }

        /** No ad is ever filled: a provider's ad is recycled at once and the load fails as usual. */
        public void onAdsLoaded(int slot, UniAds ads) {
            ads.recycle();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_FAILED && !loader.reported) {
                loader.reported = true;
                if (loader.callback != null) {
                    loader.callback.release();
                }
            }
        }
    }
}
