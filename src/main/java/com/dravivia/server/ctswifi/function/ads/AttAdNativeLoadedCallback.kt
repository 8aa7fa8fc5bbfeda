/*
 * Runs on an Att ad load: it recycles the loader's existing ad, then stores the new holder only if
 * the owner is not yet destroyed.
 */
package com.dravivia.server.ctswifi.function.ads

import app.ads2.AdsHolder
import app.ads2.NativeViewAds

class AttAdNativeLoadedCallback(
    private val loader: AttAdNativeLifecycleLoader,
) : (AdsHolder<NativeViewAds>) -> Unit {

    override fun invoke(holder: AdsHolder<NativeViewAds>) {
        loader.adRef?.get()?.recycle()
        if (!loader.destroyed) {
            loader.adRef = holder
        }
    }
}
