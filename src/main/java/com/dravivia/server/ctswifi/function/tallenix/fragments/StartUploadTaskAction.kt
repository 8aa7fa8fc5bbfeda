/*
 * Executes an upload call synchronously and closes the response body if one exists, without
 * reading it. Exceptions from execute reach the caller.
 */
package com.dravivia.server.ctswifi.function.tallenix.fragments

import app.tracker.util.DebugLog
import okhttp3.Call
import okhttp3.internal.closeQuietly

class StartUploadTaskAction(private val call: Call) : Function0<Unit> {
    override fun invoke() {
        DebugLog.log("upload::execute")
        val response = call.execute()
        DebugLog.log("upload::closeQuietly")
        response.body?.let { it.closeQuietly() }
    }
}
