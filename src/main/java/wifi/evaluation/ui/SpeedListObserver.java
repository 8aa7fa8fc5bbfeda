/*
 * Copies each list emitted by the observed LiveData into WifiInfoFragment's adapter.
 */
package wifi.evaluation.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedListObserver implements Observer {
    public final WifiInfoFragment fragment;

    public SpeedListObserver(WifiInfoFragment wifiInfoFragment) {
        this.fragment = wifiInfoFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WifiInfoFragment wifiInfoFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(wifiInfoFragment, "this$0");
        // A null list skips the update, and so does an adapter the fragment has not created yet.
        // In both cases the emission is not applied and nothing throws.
        if (list != null) {
            StateListAdapter stateListAdapter = wifiInfoFragment.adapter;
            if (stateListAdapter != null) {
                stateListAdapter.updateItems(list);
            }
        }
    }
}
