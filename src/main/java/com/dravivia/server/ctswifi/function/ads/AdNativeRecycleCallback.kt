/*
 * Recycles the ad in the loader's current holder; it ignores the UniAds argument and leaves adRef
 * set.
 */
package com.dravivia.server.ctswifi.function.ads

import com.zenralix.uniads.UniAds

class AdNativeRecycleCallback(
    private val loader: AdNativeLifecycleLoader,
) : (UniAds) -> Unit {

    override fun invoke(ads: UniAds) {
        loader.adRef?.get()?.recycle()
    }
}
