/*
 * Keeps the current Att native ad holder for a lifecycle owner, and sets destroyed to true once
 * the destroy callback runs, so late loads can be dropped.
 */
package com.dravivia.server.ctswifi.function.ads

import app.ads2.AdsHolder
import app.ads2.NativeViewAds
import app.startup.ui.BaseLifecycleObserver

class AttAdNativeLifecycleLoader : BaseLifecycleObserver {
    var adRef: AdsHolder<NativeViewAds>? = null
    var destroyed = false

    override fun onLifecycleDestroy() {
        super.onLifecycleDestroy()
        destroyed = true
    }
}
