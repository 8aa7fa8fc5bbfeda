package app.lib.android.ui.view.callback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab set-up for a TabLayoutMediator whose tab titles are written by observers of the page state,
 * so a tab keeps what the mediator created.
 */
public interface Callback extends TabLayoutMediator.TabConfigurationStrategy {
    @Override
    default void onConfigureTab(TabLayout.Tab tab, int position) {
    }
}
