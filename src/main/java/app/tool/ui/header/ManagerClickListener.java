/*
 * Click handler that passes clicks on to the fragment held by a ToolTabController. It reads the
 * controller's weak fragment reference and calls openTalleNix. The click does nothing once the
 * fragment has been collected. The controller's fragment field must be assigned before any click.
 */
package app.tool.ui.header;

import android.view.View;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import java.lang.ref.WeakReference;

public final class ManagerClickListener implements View.OnClickListener {

   public final ToolTabController controller;


   public ManagerClickListener(ToolTabController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      ToolTabController controller = this.controller;
      WeakReference<FreToolManagerFragment> reference = controller.fragment;
      FreToolManagerFragment managerFragment = reference.get();
      if(managerFragment != null) {
         managerFragment.openTalleNix();
      }
   }
}
