/*
 * Copies each emitted safety checklist into SafetyFragment's adapter.
 */
package wifi.evaluation.ui;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SafetyListObserver implements Observer {
    public final SafetyFragment fragment;

    public SafetyListObserver(SafetyFragment safetyFragment) {
        this.fragment = safetyFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SafetyFragment safetyFragment = this.fragment;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(safetyFragment, "this$0");
        // A null list skips the update, and so does an adapter that initViews has not created yet.
        // In both cases nothing throws.
        if (list != null) {
            StateListAdapter stateListAdapter = safetyFragment.adapter;
            if (stateListAdapter != null) {
                stateListAdapter.updateItems(list);
            }
        }
    }
}
