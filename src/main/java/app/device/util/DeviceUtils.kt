/*
 * Small helpers for IPv4 string validation, activity liveness and system UI layout flags, plus a
 * per-thread DecimalFormat holder.
 */
package app.device.util

import android.app.Activity
import android.os.Build
import android.view.View
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.regex.Pattern

/**
 * Each thread gets its own DecimalFormat, since DecimalFormat is not safe for concurrent use.
 */
private val decimalFormatHolder = object : ThreadLocal<DecimalFormat>() {
    override fun initialValue(): DecimalFormat {
        return NumberFormat.getInstance() as DecimalFormat
    }
}

fun String.isValidIpv4Address(): Boolean {
    if (length !in 7..15) {
        return false
    }

    val parts = split("\\.".toRegex())
    if (parts.size != 4) {
        return false
    }

    for (element in parts) {
        // The pattern accepts empty parts, so isEmpty rejects 1..11.1 before toInt runs; leading
        // zeros pass, as 01 reads as 1.
        if (!Pattern.compile("[0-9]*").matcher(element).matches() || element.isEmpty() || element.toInt() > 255 || element.toInt() < 0) {
            return false
        }
    }

    return true
}

fun Activity.isActivityAlive(): Boolean {
    return !isFinishing && !isDestroyed
}

/**
 * Runs only on API 23+. Assigning systemUiVisibility replaces any earlier flags, and exceptions
 * are swallowed.
 */
fun Activity.setFullscreen(fullscreen: Boolean) {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = window.decorView
            if (fullscreen) {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    } catch (_: Exception) {
    }
}
