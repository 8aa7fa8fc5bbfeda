/*
 * Holds an Att loader and a weak activity reference, but invoke has an empty body, so calling it
 * has no effect and reads neither field.
 */
package com.dravivia.server.ctswifi.function.ads

import androidx.fragment.app.FragmentActivity
import com.zenralix.uniads.UniAds
import java.lang.ref.WeakReference

class AttAdNativeActivityRefCallback(
    private val loader: AttAdNativeLifecycleLoader,
    private val tempActWeakReference: WeakReference<FragmentActivity>,
) : (UniAds) -> Unit {

    override fun invoke(ads: UniAds) {
    }
}
