/*
 * A no-argument callback that does nothing, for places that require one.
 */
package com.dravivia.server.ctswifi.function.ads

object AdNativeNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
