/*
 * Closes owner.task.activity and removes its task when SwipeDismissBehavior dismisses the view,
 * unless it is already finishing or destroyed; drag states are ignored.
 */
package app.ads.keyguard;

import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;

public class SwipeDismissListener implements SwipeDismissBehavior.OnDismissListener {
    /**
     * Must be set, with its task and activity, before any dismiss arrives.
     */
    public DismissRunnable owner;

    @Override
    public void onDismiss(View view) {
        if (!this.owner.task.activity.isFinishing() && !this.owner.task.activity.isDestroyed()) {
            this.owner.task.activity.finishAndRemoveTask();
        }
    }

    @Override
    public void onDragStateChanged(int state) {
    }
}
