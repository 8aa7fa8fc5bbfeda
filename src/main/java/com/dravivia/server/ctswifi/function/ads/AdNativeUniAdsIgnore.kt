/*
 * A UniAds callback that ignores its argument and does nothing.
 */
package com.dravivia.server.ctswifi.function.ads

import com.zenralix.uniads.UniAds

object AdNativeUniAdsIgnore : (UniAds) -> Unit {
    override fun invoke(ads: UniAds) = Unit
}
