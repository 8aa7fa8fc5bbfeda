/*
 * Declares default lifecycle callbacks annotated with @OnLifecycleEvent, so a class implementing
 * the interface can be added as a lifecycle observer and has every event logged. Each default
 * forwards itself to the matching LifecycleDefaults method, and overriding a default replaces only
 * that event's log line.
 */
package app.startup.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * The defaults are LifecycleDefaults'. ON_ANY is delivered in addition to the specific callback, so implementers see each event twice.
 */
public interface BaseLifecycleObserver extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    default void onLifecycleAny() {
        LifecycleDefaults.onLifecycleAny(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    default void onLifecycleCreate() {
        LifecycleDefaults.onLifecycleCreate(this);
    }



    /**
     * ON_DESTROY is the last event a lifecycle delivers, so this is the final callback an observer
     * gets.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    default void onLifecycleDestroy() {
        LifecycleDefaults.onLifecycleDestroy(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    default void onLifecyclePause() {
        LifecycleDefaults.onLifecyclePause(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    default void onLifecycleResume() {
        LifecycleDefaults.onLifecycleResume(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    default void onLifecycleStart() {
        LifecycleDefaults.onLifecycleStart(this);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    default void onLifecycleStop() {
        LifecycleDefaults.onLifecycleStop(this);
    }
}
