/*
 * Runs a download call synchronously on the calling thread. It adds the bytes read to the shared
 * totalBytes ref until the stream ends or maxDownloadTime ms have passed since the caller's
 * startTime.
 */
package com.dravivia.server.ctswifi.function.tallenix.fragments

import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.Response
import okhttp3.internal.closeQuietly

class StartDownloadTaskAction(
    private val call: Call,
    private val startTime: Long,
    private val maxDownloadTime: Int,
    private val totalBytes: Ref.LongRef
) : Function0<Unit> {
    override fun invoke() {
        // Blocks until the call returns. A failure here throws before the try block, so there is
        // no response to close.
        val response: Response = call.execute()
        try {
            val buffer = ByteArray(1024 * 8)
            val stream = response.body?.byteStream()
            while (stream != null) {
                val milliseconds = System.currentTimeMillis()
                // The time limit is checked only between reads, so a read that blocks can run past
                // it.
                if (milliseconds - startTime > maxDownloadTime) {
                    break
                }
                val length = stream.read(buffer)
                if (length <= 0) {
                    break
                }
                totalBytes.element += length
            }
        } finally {
            response.closeQuietly()
        }
    }
}
