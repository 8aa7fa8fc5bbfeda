/*
 * Wraps CleanCooldown.isRecentlyCleaned for the app instance as a no-argument Boolean check.
 */
package com.dravivia.server.ctswifi.function.result

import com.dravivia.server.ctswifi.App
import app.dialog.accelerate.CleanCooldown

object CleanCooldownCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return CleanCooldown.isRecentlyCleaned(App.getInstance())
    }
}
