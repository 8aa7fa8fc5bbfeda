/*
 * Forwards a click to the controller's onWifiClick, passing the clicked view's context so the
 * controller needs none of its own.
 */
package app.tool.ui.header;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderTopClickListener implements View.OnClickListener {
    /**
     * Must be non-null; onClick checks it before use and throws otherwise.
     */
    public final ToolTabController helper;
    public HeaderTopClickListener(ToolTabController toolTabController) {
        this.helper = toolTabController;
    }

    @Override
    public final void onClick(View view) {
        ToolTabController toolTabController = this.helper;
        Intrinsics.checkNotNullParameter(toolTabController, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        toolTabController.onWifiClick(context);
    }
}
