/*
 * Wraps a no-argument callback as a String callback that ignores its argument.
 */
package com.dravivia.server.ctswifi.function.result

class ShowSdCardRequireDialogCallback(public val successCall: () -> Unit) : (String) -> Unit {
    public override fun invoke(it: String) {
        successCall()
    }
}
