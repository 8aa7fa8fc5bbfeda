/*
 * A MutableLiveData that hands each new value to one observer, once. observe wraps every observer
 * in a SingleEventObserver, and setValue raises the shared pending flag that those wrappers
 * consume.
 */
package app.livedata.event;

import androidx.annotation.MainThread;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleLiveEvent<T> extends MutableLiveData<T> {

    // Set on each new value, cleared once an observer has received it.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    @MainThread
    public void observe(final LifecycleOwner owner, final Observer<? super T> observer) {
        final SingleEventObserver eventObserver = new SingleEventObserver(this, observer);
        super.observe(owner, (Observer)eventObserver);
    }

    @Override
    @MainThread
    public void setValue(final T value) {
        // The flag must be raised before super.setValue, because that call dispatches to active
        // observers at once. If the order were swapped, they would see false and drop the value.
        pending.set(true);
        super.setValue(value);
    }
}
