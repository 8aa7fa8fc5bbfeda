/*
 * Moves the optimizing spinner from the DNS icon to the hardware icon on each change, and ignores
 * the value. The DNS icon is cleared before the shared spinAnimation starts on the hardware icon.
 * OptingCompleteObserver later clears the hardware icon.
 */
package app.signal.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptingHardwareAnimObserver implements Observer {
    public final FreSignalOptingActivity activity;

    public OptingHardwareAnimObserver(FreSignalOptingActivity freSignalOptingActivity) {
        this.activity = freSignalOptingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreSignalOptingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = activity.getBinding().optDns;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.optDns");
        imageView.clearAnimation();
        ImageView imageView2 = activity.getBinding().optHardware;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.optHardware");
        imageView2.startAnimation(activity.spinAnimation);
    }
}
