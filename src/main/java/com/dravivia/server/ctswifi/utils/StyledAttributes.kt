package com.dravivia.server.ctswifi.utils

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

object StyledAttributes {
    /** Reads the view attributes [attrs] of the styleable [styleable] in [block], then recycles them. */
    @JvmStatic
    fun withAttributes(context: Context, attrs: AttributeSet?, styleable: IntArray, block: (TypedArray) -> Unit) {
        val ta = context.obtainStyledAttributes(attrs, styleable)
        try {
            block(ta)
        } finally {
            ta.recycle()
        }
    }
}
