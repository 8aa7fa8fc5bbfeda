/*
 * Recycles the received ad when it is non-null, then runs the optional finish callback regardless.
 */
package com.dravivia.server.ctswifi.base

import com.zenralix.uniads.UniAds

class BackAdRecycleCallback(private val finishCall: (() -> Unit)?) : (UniAds?) -> Unit {
    override fun invoke(ads: UniAds?) {
        ads?.recycle()
        finishCall?.invoke()
    }
}
