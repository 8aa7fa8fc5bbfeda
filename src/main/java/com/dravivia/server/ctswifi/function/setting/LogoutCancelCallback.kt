/*
 * Records a logout-cancel analytics event when invoked and does nothing else.
 */
package com.dravivia.server.ctswifi.function.setting

import sdk.analytics.EventTracker

 object LogoutCancelCallback :() -> Unit{
    override fun invoke() {
        EventTracker.track("event_logout_cancel")
    }
}
