/*
 * On each change, refreshes the header controller's top button, but only while its current tab is
 * "network"; the value received is never read.
 */
package app.tool.ui.header;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateObserver implements Observer {
    public final FreToolManagerFragment fragment;
    public NetworkStateObserver(FreToolManagerFragment freToolManagerFragment) {
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FreToolManagerFragment freToolManagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(freToolManagerFragment, "this$0");
        ToolTabController toolTabController = freToolManagerFragment.mTopHeaderHelper;
        // A null mTopHeaderHelper means it was never assigned and throws an uninitialized-property
        // exception; the throw null after it is unreachable.
        if (toolTabController != null) {
            if (Intrinsics.areEqual(toolTabController.currentTab, "network")) {
                toolTabController.refreshTopButton();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTopHeaderHelper");
        throw null;
    }
}
