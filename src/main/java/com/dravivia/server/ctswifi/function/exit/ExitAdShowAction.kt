/*
 * Shows the held activity ad on the activity only while that activity is neither finishing nor
 * destroyed; a null holder or ad shows nothing.
 */
package com.dravivia.server.ctswifi.function.exit

import android.app.Activity
import app.ads2.ActivityAds
import app.ads2.AdsHolder

class ExitAdShowAction(private val activity: Activity) :
    Function1<AdsHolder<ActivityAds>?, Unit> {
    override fun invoke(holder: AdsHolder<ActivityAds>?) {
        if (activity.isFinishing || activity.isDestroyed) return
        holder?.get()?.show(activity)
    }
}
