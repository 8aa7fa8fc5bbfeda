/*
 * Copies each Float value of a ValueAnimator into the view's rotation, in degrees.
 */
package app.device.util

import android.animation.ValueAnimator
import android.view.View

/**
 * 旋转动画监听
 */
class ViewRotationListener(private val view: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val curValue = animation.animatedValue as Float
        view.rotation = curValue
    }

}
