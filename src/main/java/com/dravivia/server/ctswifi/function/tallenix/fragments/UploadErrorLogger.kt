/*
 * Error callback for uploads: it logs the message under an upload prefix, then prints the stack
 * trace.
 */
package com.dravivia.server.ctswifi.function.tallenix.fragments

import app.tracker.util.DebugLog

object UploadErrorLogger : Function1<Exception, Unit> {
    override fun invoke(err: Exception) {
        // A null message is logged as the text "null".
        DebugLog.log("upload::error::${err.message.toString()}")
        err.printStackTrace()
    }
}
