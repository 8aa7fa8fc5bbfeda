/*
 * Feeds each list emitted by the observed LiveData into SignalCheckFragment's adapter.
 */
package wifi.evaluation.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ScanListObserver implements Observer {
    public final SignalCheckFragment fragment;

    public ScanListObserver(SignalCheckFragment signalCheckFragment) {
        this.fragment = signalCheckFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SignalCheckFragment signalCheckFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(signalCheckFragment, "this$0");
        // A null list skips the update, and so does an adapter the fragment has not created yet.
        // In both cases the emission is not applied.
        if (list != null) {
            StateListAdapter stateListAdapter = signalCheckFragment.adapter;
            if (stateListAdapter != null) {
                stateListAdapter.updateItems(list);
            }
        }
    }
}
