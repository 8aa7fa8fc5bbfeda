/*
 * Runnable base that carries the KeyGuardActivity a task acts on; SwipeDismissListener finishes
 * that activity.
 */
package app.ads.keyguard;

import com.global.ads.internal.KeyGuardActivity;

public abstract class ActivityRunnable implements Runnable {
    public KeyGuardActivity activity;
}
