/*
 * Click adapter that passes each click to its ToolTabController's onWifiClick, along with the
 * clicked view's context, which the controller uses to start activities.
 */
package app.tool.ui.header;

import android.content.Context;
import android.view.View;

public final class WifiDetailClickListener implements View.OnClickListener {

   public final ToolTabController controller;

   public WifiDetailClickListener(ToolTabController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      ToolTabController controller = this.controller;
      Context context = view.getContext();
      controller.onWifiClick(context);
   }

}
