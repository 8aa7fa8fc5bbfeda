/*
 * On confirm, logs the event and shows the activity's loading dialog. Three seconds later, on the
 * main thread, it dismisses the dialog and runs pm clear on this app's own package.
 */
package com.dravivia.server.ctswifi.function.setting

import com.dravivia.server.ctswifi.App
import sdk.analytics.EventTracker
import java.io.IOException

class LogoutConfirmCallback(val activity: FreLogoutActivity):() -> Unit{
    override fun invoke() {
        EventTracker.track("event_logout_confirm")
        activity.dialog?.showFromActivity(activity, null)
        // Only an IOException from exec is caught and printed, and the command's result is neither
        // awaited nor checked.
        activity.handler.postDelayed(
            {
                activity.dialog?.dismiss()
                // Clearing the app's own data performs the logout
                val packageName = App.getInstance().packageName
                val command = "pm clear $packageName"
                try {
                    Runtime.getRuntime().exec(command)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            },
            3000
        )
    }
}
