/*
 * Stores each new ProgressBean as the header controller's networkState, and calls
 * updateNetworkStates right away only while the current tab is "network"; otherwise the value is
 * just stored.
 */
package app.tool.ui.header;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressStateObserver implements Observer {
    public final FreToolManagerFragment fragment;
    public ProgressStateObserver(FreToolManagerFragment freToolManagerFragment) {
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FreToolManagerFragment freToolManagerFragment = this.fragment;
        ProgressBean progressBean = (ProgressBean) obj;
        Intrinsics.checkNotNullParameter(freToolManagerFragment, "this$0");
        ToolTabController toolTabController = freToolManagerFragment.mTopHeaderHelper;
        if (toolTabController != null) {
            // Stored before the tab check so the latest bean is kept even while another tab is
            // showing; a null mTopHeaderHelper throws instead of reaching this line.
            toolTabController.networkState = progressBean;
            if (Intrinsics.areEqual(toolTabController.currentTab, "network")) {
                toolTabController.updateNetworkStates();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTopHeaderHelper");
        throw null;
    }
}
