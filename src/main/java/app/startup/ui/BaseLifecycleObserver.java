package app.startup.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * ON_ANY is delivered in addition to the specific callback, so implementers see each event twice.
 */
public interface BaseLifecycleObserver extends LifecycleObserver {

    /**
     * Runs for every event, alongside the matching specific method.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    void onLifecycleAny();


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onLifecycleCreate();



    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onLifecycleDestroy();


    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onLifecyclePause();


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onLifecycleResume();


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onLifecycleStart();


    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    void onLifecycleStop();
}
