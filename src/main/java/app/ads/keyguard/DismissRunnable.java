/*
 * Runnable base holding the ActivityRunnable whose activity SwipeDismissListener closes.
 */
package app.ads.keyguard;

public abstract class DismissRunnable implements Runnable{
 public ActivityRunnable task;
}
