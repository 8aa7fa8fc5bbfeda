/*
 * Second step of the guide. It hides step1View, shows step2View, fades step2View in over one
 * second and schedules FinishDelayedTask three seconds later. The activity therefore closes about
 * 3000 + 3000 = 6000 ms after step one ran.
 */
package app.norrebex.ui;

import android.animation.ValueAnimator;
import android.view.View;

import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;
import com.zenralix.matrix.SystemInfo;

public final class ShowStep2Task implements Runnable {
    public final FreUsageSettingActivity activity;

    public ShowStep2Task(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FreUsageSettingActivity activity = this.activity;
        // A false SystemInfo.n result skips the swap and leaves FinishDelayedTask unscheduled.
        if (SystemInfo.n(activity)) {
            View view = activity.step1View;
            view.setVisibility(View.GONE);
            View view2 = activity.step2View;
            view2.setVisibility(View.VISIBLE);
            ValueAnimator step2Anim = ValueAnimator.ofFloat(0.0f, 1.0f);
            step2Anim.addUpdateListener(new Step2AlphaListener(activity));
            step2Anim.setDuration(1000L);
            step2Anim.start();
            activity.handler.postDelayed(new FinishDelayedTask(activity), 3000L);
        }
    }
}
