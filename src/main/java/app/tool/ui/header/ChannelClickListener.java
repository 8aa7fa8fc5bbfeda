/*
 * Forwards a click on its view to the shared ToolTabController's onMobileClick, handing over the
 * clicked view's own context so the controller needs none of its own.
 */
package app.tool.ui.header;

import android.content.Context;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelClickListener implements View.OnClickListener {
    /**
     * Set once at construction; onClick checks it on every click and throws if it was built with
     * null.
     */
    public final ToolTabController helper;
    public ChannelClickListener(ToolTabController toolTabController) {
        this.helper = toolTabController;
    }

    @Override
    public final void onClick(View view) {
        ToolTabController toolTabController = this.helper;
        Intrinsics.checkNotNullParameter(toolTabController, "this$0");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        toolTabController.onMobileClick(context);
    }
}
