// Stand-in for the unserved global-ads SDK: GlobalAdsControllerImpl, the SDK's global ads
// controller. The callers read its static `controller`, typed with the app's app.ads.AdsController.
package com.global.ads.internal;

public final class GlobalAdsControllerImpl {
}
