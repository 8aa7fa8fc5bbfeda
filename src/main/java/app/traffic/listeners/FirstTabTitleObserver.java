/*
 * Writes the tab text of each emitted UiState into the first tab of the traffic screen.
 */
package app.traffic.listeners;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class FirstTabTitleObserver implements Observer {

    public final FreTrafficActivity activity;

    public FirstTabTitleObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficActivity activity = this.activity;
        // A value that is not an ActTrafficViewModel.UiState throws ClassCastException here.
        ActTrafficViewModel.UiState uiState = (ActTrafficViewModel.UiState) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TabLayout.Tab tab = activity.getBinding().tabLayout.getTabAt(0);
        // Before the tabs are created there is no tab at index 0, and the update is skipped.
        if (tab != null) {
            tab.setText(uiState.getTabText());
        }
    }
}
