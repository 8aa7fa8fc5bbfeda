/*
 * Observes an AndroidX lifecycle and forwards each event to the matching default handler in
 * LifecycleDefaults, passing itself. The class holds no state and adds no behaviour of its own;
 * what happens on each event is decided by those shared defaults.
 */
package com.dravivia.server.ctswifi.function.ads;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.startup.ui.BaseLifecycleObserver;
import app.startup.ui.LifecycleDefaults;


public final class AttFragmentInformationFlowAdLoader implements BaseLifecycleObserver {

    /**
     * ON_ANY matches every lifecycle event, so this runs alongside each specific handler below.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleDefaults.onLifecycleAny(this);
    }

    /**
     * Once registered as an observer, each annotated method is called by the lifecycle library
     * when the owner reaches that event.
     */
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleDefaults.onLifecycleCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onLifecycleDestroy() {
        LifecycleDefaults.onLifecycleDestroy(this);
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
