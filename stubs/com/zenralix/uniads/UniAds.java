// Stand-in for the unserved UniAds ad-mediation SDK: UniAds, one loaded ad (provider, type, times,
// state listener, recycle). The app's ad classes implement it; the stand-in SDK never fills one.
package com.zenralix.uniads;

import android.content.Context;

import app.ads2.AdsStateListener;

public interface UniAds {
    enum AdsProvider { BAIDU }

    enum AdsType { SPLASH, NATIVE_EXPRESS, CONTENT_EXPRESS }

    enum AdsApiStyle { EXPRESS_ADS }

    Context getContext();

    AdsProvider getProvider();

    AdsType getAdType();

    long getCreateTime();

    long getShowTime();

    long getExpireTime();

    void setListener(AdsStateListener listener);

    void clearListener();

    void recycle();
}
