/*
 * Switches the header to the network tab by calling the controller's showNetworkTab with true on
 * every click.
 */
package app.tool.ui.header;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkClickListener implements View.OnClickListener {
    /**
     * Checked non-null on each click before use.
     */
    public final ToolTabController helper;
    public NetworkClickListener(ToolTabController toolTabController) {
        this.helper = toolTabController;
    }

    @Override
    public final void onClick(View view) {
        ToolTabController toolTabController = this.helper;
        Intrinsics.checkNotNullParameter(toolTabController, "this$0");
        toolTabController.showNetworkTab(true);
    }
}
