/*
 * Pushes each list emitted by the observed LiveData into SpeedTestFragment's adapter.
 */
package wifi.evaluation.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class InterferenceListObserver implements Observer {
    public final SpeedTestFragment fragment;

    public InterferenceListObserver(SpeedTestFragment speedTestFragment) {
        this.fragment = speedTestFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SpeedTestFragment speedTestFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(speedTestFragment, "this$0");
        // A null list skips the update, and so does an adapter the fragment has not created yet.
        // In both cases that emission is not applied and nothing throws.
        if (list != null) {
            StateListAdapter stateListAdapter = speedTestFragment.adapter;
            if (stateListAdapter != null) {
                stateListAdapter.updateItems(list);
            }
        }
    }
}
