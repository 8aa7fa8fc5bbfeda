/*
 * Stores each new ProgressBean as the header controller's speedState, and calls updateSpeedStates
 * right away only while the current tab is "speed"; otherwise the value is just kept.
 */
package app.tool.ui.header;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedProgressObserver implements Observer {
    public final FreToolManagerFragment fragment;
    public SpeedProgressObserver(FreToolManagerFragment freToolManagerFragment) {
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FreToolManagerFragment freToolManagerFragment = this.fragment;
        ProgressBean progressBean = (ProgressBean) obj;
        Intrinsics.checkNotNullParameter(freToolManagerFragment, "this$0");
        ToolTabController toolTabController = freToolManagerFragment.mTopHeaderHelper;
        if (toolTabController != null) {
            // Assigned before the tab check so the newest bean survives while another tab is
            // shown; a null mTopHeaderHelper throws an uninitialized-property exception instead.
            toolTabController.speedState = progressBean;
            if (Intrinsics.areEqual(toolTabController.currentTab, "speed")) {
                toolTabController.updateSpeedStates();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mTopHeaderHelper");
        throw null;
    }
}
