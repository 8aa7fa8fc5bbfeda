/*
 * An animation listener that copies the animator's current value into step2View's alpha. With the
 * 0-to-1 float animator from ShowStep2Task, this fades the view from invisible to fully opaque
 * over the animation.
 */
package app.norrebex.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;

public final class Step2AlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final FreUsageSettingActivity activity;

    public Step2AlphaListener(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        FreUsageSettingActivity activity = this.activity;
        Object animatedValue = it.getAnimatedValue();
        // Non-Float values, such as those from an int animator, are skipped rather than cast, so
        // the alpha stays unchanged.
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value != null) {
            float floatValue = value.floatValue();
            View view = activity.step2View;
            view.setAlpha(floatValue);
        }
    }
}
