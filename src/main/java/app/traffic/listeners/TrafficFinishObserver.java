/*
 * Closes the traffic activity on any emission of the observed live data; the value itself, even
 * null, is never read.
 */
package app.traffic.listeners;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficFinishObserver implements Observer {

    public final FreTrafficActivity activity;

    public TrafficFinishObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
