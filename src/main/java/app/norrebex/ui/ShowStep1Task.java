/*
 * First step of a timed guide in FreUsageSettingActivity. It shows step1View, hides step2View,
 * fades step1View in over one second and schedules ShowStep2Task three seconds later on the
 * activity's handler.
 */
package app.norrebex.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;
import com.zenralix.matrix.SystemInfo;

public final class ShowStep1Task implements Runnable {
    public final FreUsageSettingActivity activity;

    public ShowStep1Task(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FreUsageSettingActivity activity = this.activity;
        // When SystemInfo.n returns false, nothing is shown and no later step is scheduled, so the
        // chain stops here.
        if (SystemInfo.n(activity)) {
            View view = activity.step1View;
            view.setVisibility(View.VISIBLE);
            View view2 = activity.step2View;
            view2.setVisibility(View.GONE);
            ValueAnimator step1Anim = ValueAnimator.ofFloat(0.0f, 1.0f);
            step1Anim.addUpdateListener(new Step1AlphaListener(activity));
            step1Anim.setDuration(1000L);
            step1Anim.start();
            activity.handler.postDelayed(new ShowStep2Task(activity), 3000L);
        }
    }
}
