/*
 * Reports whether EvaluationCooldown says the current network was evaluated recently; when
 * buildCurrentNetwork returns null there is nothing to check, so the answer is false.
 */
package com.dravivia.server.ctswifi.function.result

import com.dravivia.server.ctswifi.App
import app.tallenix.EvaluationCooldown
import app.tallenix.WifiStatusViewModel

object NetworkEvaluatedCheck : () -> Boolean {
    override fun invoke(): Boolean {
        val config = WifiStatusViewModel.buildCurrentNetwork()
        return if (config == null) {
            false
        } else EvaluationCooldown.isEvaluatedRecently(App.getInstance(), config)
    }

}
