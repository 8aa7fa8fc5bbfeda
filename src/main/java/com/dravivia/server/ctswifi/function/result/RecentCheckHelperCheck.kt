/*
 * Wraps RecentCheckHelper.isRecentlyChecked for the app instance as a no-argument Boolean check.
 */
package com.dravivia.server.ctswifi.function.result

import com.dravivia.server.ctswifi.App
import battery.saving.RecentCheckHelper

object RecentCheckHelperCheck : () -> Boolean {
    override fun invoke(): Boolean {
        return RecentCheckHelper.isRecentlyChecked(App.getInstance())
    }

}
