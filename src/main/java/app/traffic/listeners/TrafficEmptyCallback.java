package app.traffic.listeners;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Adds nothing to the tabs (their titles come from the tab title observers); a single shared
 * instance serves every use.
 */
public final class TrafficEmptyCallback implements TabLayoutMediator.TabConfigurationStrategy {
    public static final TrafficEmptyCallback instance = new TrafficEmptyCallback();

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
