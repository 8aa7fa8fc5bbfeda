package com.dravivia.server.ctswifi.function.setting

import com.tracking.event.EventTracker

/**
 * The "取消注销" button: the account stays, only the choice is recorded.
 */
object CancelLogoutAction : () -> Unit {
    override fun invoke() {
        EventTracker.track("event_logout_cancel")
    }
}
