/*
 * Stateless shared click handler that logs a signal-boost event tagged with location home, then
 * starts FreSignalOptingActivity through its companion using the clicked view's context.
 */
package app.tool.ui.header;

import android.content.Context;
import android.view.View;

import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SignalBoostClickListener implements View.OnClickListener {
    public static final SignalBoostClickListener instance = new SignalBoostClickListener();
    @Override
    public final void onClick(View view) {
        // Tracked before the start call, so the event is logged even if starting the screen fails.
        sdk.analytics.EventTracker.track("event_signal_boost_click", "location", "home");
        FreSignalOptingActivity.Companion companion = FreSignalOptingActivity.Companion;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        companion.start(context);
    }
}
