/*
 * Base for lifecycle observers that own animators. Only the destroy callback does real work,
 * tearing down the animators that subclasses collected; the other six lifecycle callbacks just
 * forward to LifecycleDefaults.
 */
package com.dravivia.server.ctswifi.base;

import android.animation.Animator;
import android.animation.AnimatorSet;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.startup.ui.BaseLifecycleObserver;
import app.startup.ui.LifecycleDefaults;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedList;

/**
 * Subclasses add their animators to animators. On destroy, their listeners are removed, each is
 * cancelled and the list is emptied, so no animator keeps a reference to a destroyed owner.
 */
public abstract class FreBaseAnimatorLifecycleObserver implements BaseLifecycleObserver {
    public final LinkedList<Animator> animators = new LinkedList<>();

    @Override
    public void onLifecycleDestroy() {
        LifecycleDefaults.onLifecycleDestroy(this);

        for (Animator animator : this.animators) {
            Intrinsics.checkNotNullExpressionValue(animator, "animator");
            // Listeners are removed before cancel, so cancelling delivers no onAnimationCancel or
            // onAnimationEnd callback into the owner.
            animator.removeAllListeners();

            if (animator instanceof AnimatorSet) {

                // The direct children of a set are stripped of their own listeners as well.
                for (Animator animator1 : ((AnimatorSet) animator).getChildAnimations()) {
                    animator1.removeAllListeners();
                }
            }
            animator.cancel();
        }
        // Cleared after the loop, since removing entries while iterating the LinkedList would
        // throw ConcurrentModificationException.
        this.animators.clear();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleDefaults.onLifecycleAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleDefaults.onLifecycleCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleDefaults.onLifecyclePause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleDefaults.onLifecycleResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleDefaults.onLifecycleStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleDefaults.onLifecycleStop(this);
    }
}
