package app.common.ktx.extensions

import android.view.View
import app.device.util.ClickThrottle
import app.device.util.FileSizeFormatter

/** Click listener that ignores a tap coming too soon after the previous one. */
fun View.setClickListener(block: (View) -> Unit) {
    setOnClickListener {
        if (!ClickThrottle.isFastClick()) block(it)
    }
}

/** The size in bytes as text with one decimal and its unit, e.g. "1.5MB". */
fun Long.formatSize(): String = FileSizeFormatter.formatSize(this, false)
