/*
 * Recycles the ad in the Att loader's current holder; the UniAds argument is unused and adRef is
 * not cleared.
 */
package com.dravivia.server.ctswifi.function.ads

import com.zenralix.uniads.UniAds

class AttAdNativeRecycleCallback(
    private val loader: AttAdNativeLifecycleLoader,
) : (UniAds) -> Unit {

    override fun invoke(ads: UniAds) {
        loader.adRef?.get()?.recycle()
    }
}
