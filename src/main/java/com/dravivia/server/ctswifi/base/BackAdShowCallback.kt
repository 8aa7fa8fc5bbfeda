/*
 * Runs the optional showAd hook first, then shows the holder's ad, if one exists, on the activity
 * passed in.
 */
package com.dravivia.server.ctswifi.base

import android.app.Activity
import app.ads2.ActivityAds
import app.ads2.AdsHolder

class BackAdShowCallback(private val showAd: (() -> Unit)?, private val activity: Activity) : (AdsHolder<ActivityAds>?) -> Unit {
    override fun invoke(ads: AdsHolder<ActivityAds>?) {
        showAd?.invoke()
        ads?.get()?.show(activity)
    }
}
