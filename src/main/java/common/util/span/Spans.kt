package common.util.span

import android.text.SpannableStringBuilder

/** Appends [text] carrying all of [spans], each set with [flags]. */
fun SpannableStringBuilder.color(text: CharSequence, spans: Array<Any>, flags: Int): SpannableStringBuilder {
    val start = length
    append(text)
    spans.forEach { setSpan(it, start, length, flags) }
    return this
}
