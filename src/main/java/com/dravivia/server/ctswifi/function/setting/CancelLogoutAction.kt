package com.dravivia.server.ctswifi.function.setting

import sdk.analytics.EventTracker

/**
 * The "取消注销" button: the account stays, only the choice is recorded.
 */
object CancelLogoutAction : () -> Unit {
    override fun invoke() {
        EventTracker.track("event_logout_cancel")
    }
}
