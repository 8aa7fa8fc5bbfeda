/*
 * A no-argument Att callback whose invoke does nothing.
 */
package com.dravivia.server.ctswifi.function.ads

object AttAdNativeNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
