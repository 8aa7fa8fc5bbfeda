package app.common.ui.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Looks of a submit button: full strength when it can be used, faded when not, and dimmed while
 * pressed.
 */
object ViewStyleUtils {
    private const val DISABLED_ALPHA = 0.5f
    private const val PRESSED_ALPHA = 0.7f

    /** Dims the button while a finger is on it; the click itself is left to the click listener. */
    @SuppressLint("ClickableViewAccessibility")
    @JvmStatic
    fun setupButton(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> if (v.isEnabled) v.alpha = PRESSED_ALPHA
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    if (v.isEnabled) applyEnabledStyle(v) else applyDisabledStyle(v)
            }
            false
        }
    }

    @JvmStatic
    fun applyEnabledStyle(view: View) {
        view.alpha = 1f
    }

    @JvmStatic
    fun applyDisabledStyle(view: View) {
        view.alpha = DISABLED_ALPHA
    }
}
