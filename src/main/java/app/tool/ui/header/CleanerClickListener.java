/*
 * Stateless click handler shared through the single INSTANCE. Each click starts
 * FreAccSpeedActivity through its companion, passing the clicked view's context and the "cleaner"
 * argument.
 */
package app.tool.ui.header;

import android.content.Context;
import android.view.View;

import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity;

public final class CleanerClickListener implements View.OnClickListener {

   public static final CleanerClickListener INSTANCE = new CleanerClickListener();


   @Override
   public final void onClick(View view) {
      FreAccSpeedActivity.Companion companion = FreAccSpeedActivity.companion;
      Context context = view.getContext();
      FreAccSpeedActivity.Companion.start(companion, context, "cleaner", (String)null, 4);
   }
}
