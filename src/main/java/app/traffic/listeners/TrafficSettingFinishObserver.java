/*
 * Closes the traffic setting activity when the observed live data emits; the emitted value, even
 * null, is not read.
 */
package app.traffic.listeners;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.FreTrafficSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TrafficSettingFinishObserver implements Observer {

    public final FreTrafficSettingActivity activity;

    public TrafficSettingFinishObserver(FreTrafficSettingActivity freTrafficSettingActivity) {
        this.activity = freTrafficSettingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficSettingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}
