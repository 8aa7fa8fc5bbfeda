/*
 * Dismiss callback for the exit ad: it recycles the ad when one is given, logs, and posts an
 * ExitStateRunnable to the exit view model's handler with a 1000 ms delay.
 */
package com.dravivia.server.ctswifi.function.exit

import app.ui.exit.ExitViewModel
import app.ui.exit.ExitStateRunnable

import com.zenralix.uniads.UniAds
import app.tracker.util.DebugLog

class ExitAdDismissAction(private val exitViewModel: ExitViewModel) : (UniAds?) -> Unit {
    override fun invoke(ad: UniAds?) {
        ad?.recycle()
        DebugLog.log("GoodBye ad dismiss")
        val handler = exitViewModel.handler
        handler.postDelayed(
            ExitStateRunnable(
                exitViewModel
            ), 1000
        )
    }
}
