package com.dravivia.server.ctswifi.function.tallenix.fragments

import android.content.Context
import app.library.ui.BaseViewModel
import com.dravivia.server.ctswifi.App
import kotlinx.coroutines.Job
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.random.Random

/**
 * Measures the download and upload speed in MB/s against the speed test server: the URL is read
 * from the "fre_speed_test" preferences key "server_url", else from the system property
 * "speed.test.url". Without a server, or when a transfer fails, that speed stays 0.
 */
open class InternetSpeedViewModel : BaseViewModel() {
    @JvmField
    var downloadSpeed = 0f
    @JvmField
    var uploadSpeed = 0f
    @JvmField
    var speedTestJob: Job? = null

    /** Blocks its thread: downloads for at most MAX_DOWNLOAD_TIME ms, then posts UPLOAD_SIZE bytes. */
    suspend fun loadDownloadAndUpdateData() {
        val url = App.getAppContext().getSharedPreferences("fre_speed_test", Context.MODE_PRIVATE)
            .getString("server_url", null) ?: System.getProperty("speed.test.url") ?: return
        val client = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_S, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_S, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_S, TimeUnit.SECONDS)
            .build()
        try {
            val totalBytes = Ref.LongRef()
            val start = System.currentTimeMillis()
            StartDownloadTaskAction(client.newCall(Request.Builder().url(url).build()), start, MAX_DOWNLOAD_TIME, totalBytes).invoke()
            downloadSpeed = megabytesPerSecond(totalBytes.element, System.currentTimeMillis() - start)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            val body = Random.nextBytes(UPLOAD_SIZE).toRequestBody("application/octet-stream".toMediaType())
            val start = System.currentTimeMillis()
            StartUploadTaskAction(client.newCall(Request.Builder().url(url).post(body).build())).invoke()
            uploadSpeed = megabytesPerSecond(UPLOAD_SIZE.toLong(), System.currentTimeMillis() - start)
        } catch (e: Exception) {
            UploadErrorLogger(e)
        }
    }

    /** Bytes over milliseconds in MB/s, rounded to two decimals; 1 MB = 1024 * 1024 bytes. */
    private fun megabytesPerSecond(bytes: Long, millis: Long): Float =
        if (millis <= 0) 0f else (bytes * 1000.0 / millis / (1024 * 1024) * 100).roundToInt() / 100f

    companion object {
        private const val MAX_DOWNLOAD_TIME = 3000
        private const val UPLOAD_SIZE = 1024 * 1024
        private const val TIMEOUT_S = 5L
    }
}
