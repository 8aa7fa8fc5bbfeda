/*
 * Holds the shared default behavior for BaseLifecycleObserver. Each static method writes a fixed
 * "BaseLifecycleObserver::" line naming its event to the debug log, and is called from the
 * matching interface default method with the observer passed in. The methods do not read that
 * observer, so every implementer logs identical text and the lines cannot be told apart by source.
 */
package app.startup.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.tracker.util.DebugLog;

public final class LifecycleDefaults {

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_ANY)
    public static void onLifecycleAny(BaseLifecycleObserver observer) {
        // Because ON_ANY comes with each specific event, this line is logged once for every event,
        // next to the specific line.
        DebugLog.log("BaseLifecycleObserver::onAny");
    }

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public static void onLifecycleCreate(BaseLifecycleObserver observer) {
        // Logged once per lifecycle that the observer sees created.
        DebugLog.log("BaseLifecycleObserver::onCreate");
    }

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public static void onLifecycleDestroy(BaseLifecycleObserver observer) {
        DebugLog.log("BaseLifecycleObserver::onDestroy");
    }

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public static void onLifecyclePause(BaseLifecycleObserver observer) {
        DebugLog.log("BaseLifecycleObserver::onPause");
    }

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public static void onLifecycleResume(BaseLifecycleObserver observer) {
        DebugLog.log("BaseLifecycleObserver::onResume");
    }

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public static void onLifecycleStart(BaseLifecycleObserver observer) {
        DebugLog.log("BaseLifecycleObserver::onStart");
    }

    /**
     * default implementation: logs the event
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public static void onLifecycleStop(BaseLifecycleObserver observer) {
        // ON_STOP precedes ON_DESTROY, so in a full teardown this line is logged before the
        // destroy line.
        DebugLog.log("BaseLifecycleObserver::onStop");
    }
}
