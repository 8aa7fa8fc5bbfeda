/*
 * Writes the tab text of each emitted UiState into the second tab of the traffic screen.
 */
package app.traffic.listeners;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SecondTabTitleObserver implements Observer {

    public final FreTrafficActivity activity;

    public SecondTabTitleObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficActivity activity = this.activity;
        // A value that is not an ActTrafficViewModel.UiState throws ClassCastException here.
        ActTrafficViewModel.UiState uiState = (ActTrafficViewModel.UiState) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TabLayout.Tab tab = activity.getBinding().tabLayout.getTabAt(1);
        // getTabAt returns null while fewer than two tabs exist, and nothing changes then.
        if (tab != null) {
            tab.setText(uiState.getTabText());
        }
    }
}
