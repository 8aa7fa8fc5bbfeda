/*
 * Load-failure callback for the exit ad: it logs, then posts an ExitStateRunnable to the exit view
 * model's handler after 1000 ms, with no ad to recycle.
 */
package com.dravivia.server.ctswifi.function.exit

import app.tracker.util.DebugLog

import app.ui.exit.ExitViewModel
import app.ui.exit.ExitStateRunnable

class ExitAdLoadFailureAction(private val exitViewModel: ExitViewModel) : Function0<Unit> {
    override fun invoke() {
        DebugLog.log("GoodBye ad loadFailure")
        val handler = exitViewModel.handler
        handler.postDelayed(
            ExitStateRunnable(
                exitViewModel
            ), 1000
        )
    }

}
