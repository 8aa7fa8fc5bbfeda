/*
 * Handles taps on the header's first layout: it logs an analytics event and opens the camera tip
 * screen from the activity it was built with.
 */
package app.camera.result;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dravivia.server.ctswifi.function.camera.FreCameraTipActivity;

import sdk.analytics.EventTracker;

public final class TipClickListener implements View.OnClickListener {
    public final FragmentActivity activity;

    public TipClickListener(FragmentActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The activity serves as the Context, so no new-task flag is needed.
        Context context = this.activity;
        EventTracker.logEvent("event_network_devices_course_click");
        context.startActivity(new Intent(context, FreCameraTipActivity.class));
    }
}
