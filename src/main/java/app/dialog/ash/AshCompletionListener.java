/*
 * Closes out the ash-removal screen when its sound finishes: when playback completes, it calls
 * handleBackPress on the activity it was built with.
 */
package app.dialog.ash;

import android.media.MediaPlayer;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AshCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FreAshRemovalActivity activity;

    @Override
    public final void onCompletion(MediaPlayer mp){
        // The finished task is run through the FreBaseTaskRunActivity type.
        FreBaseTaskRunActivity activity = this.activity;
        // Fails fast if the listener was built without an activity.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.handleBackPress();
    }

    public AshCompletionListener(FreAshRemovalActivity activity) {
        this.activity = activity;
    }
}
