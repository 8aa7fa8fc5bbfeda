/*
 * Draws the top slice of a bitmap scaled to fill the whole view, and drops the part of the image
 * below that slice. dstRect holds the bitmap region and srcRect holds the view bounds.
 * onSizeChanged and setImageRes both recompute the region. onDraw passes dstRect as drawBitmap's
 * source and srcRect as its target.
 */
package com.dravivia.server.ctswifi.function.main

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

class FreCutOffImageView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var bitmap: Bitmap? = null
    val dstRect = Rect()
    val srcRect = Rect()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun updateDstRect() {
        // Before the first layout the width is zero and the division below would throw.
        // onSizeChanged calls this again once the view has a size.
        if (width == 0) {
            return
        }
        if (bitmap == null) {
            dstRect.set(0, 0, 0, 0)
            return
        }
        // Take the top part of the bitmap that keeps the view's aspect ratio
        val clipHeight = bitmap!!.width * height / width
        dstRect.set(0, 0, bitmap!!.width, clipHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) {
            return
        }
        canvas.drawBitmap(bitmap!!, dstRect, srcRect, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        srcRect.set(0, 0, w, h)
        super.onSizeChanged(w, h, oldw, oldh)
        updateDstRect()
    }

    fun setImageRes(@DrawableRes resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId) ?: return
        bitmap = drawable.toBitmap()
        updateDstRect()
        invalidate()
    }
}
