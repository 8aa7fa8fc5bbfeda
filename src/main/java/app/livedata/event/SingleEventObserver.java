/*
 * Wraps an observer so that each value set on a SingleLiveEvent reaches it at most once. Every
 * wrapper on the same event shares that event's pending flag.
 */
package app.livedata.event;

import androidx.lifecycle.Observer;

public final class SingleEventObserver implements Observer {

    public final SingleLiveEvent source;
    public final Observer observer;

    public SingleEventObserver(final SingleLiveEvent source, final Observer observer) {
        this.source = source;
        this.observer = observer;
    }

    // Forwards the value only if it has not been consumed yet.
    @Override
    public final void onChanged(final Object t) {
        SingleEventObserver inst = this;
        SingleLiveEvent source = inst.source;
        Observer observer = inst.observer;
        // compareAndSet clears the flag atomically, so among several wrappers only the first one
        // to run forwards the value.
        if (source.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }
}
