/*
 * The delayed last step that ShowStep2Task posts; it closes FreUsageSettingActivity and ends the
 * two-step guide.
 */
package app.norrebex.ui;

import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;
import com.zenralix.matrix.SystemInfo;

public final class FinishDelayedTask implements Runnable {
    public final FreUsageSettingActivity activity;

    public FinishDelayedTask(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FreUsageSettingActivity activity = this.activity;
        // The activity finishes only when SystemInfo.n returns true for it; otherwise the task
        // does nothing.
        if (SystemInfo.n(activity)) {
            activity.finish();
        }
    }
}
