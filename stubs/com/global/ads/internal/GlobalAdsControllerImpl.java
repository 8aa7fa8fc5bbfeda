// Stand-in for the unserved global-ads SDK: GlobalAdsControllerImpl, the SDK's global ads
// controller. The callers read its static `controller`, typed with the app's app.ads.AdsController;
// the stand-in has none set (no ad is ever shown).
package com.global.ads.internal;

import app.ads.AdsController;

public final class GlobalAdsControllerImpl {
    public static AdsController controller;
}
