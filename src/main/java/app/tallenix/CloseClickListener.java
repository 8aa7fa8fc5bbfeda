/*
 * Click handler that closes the TalleNixActivity it was built with; the clicked view is not used.
 */
package app.tallenix;

import android.app.Activity;
import android.view.View;

import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener implements View.OnClickListener {
    public final TalleNixActivity activity;

    public CloseClickListener(TalleNixActivity talleNixActivity) {
        this.activity = talleNixActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Activity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Finishing ends the whole screen. DisconnectObserver attaches this listener to the button
        // of its notice dialog, so pressing that button leaves the activity.
        activity.finish();
    }
}
