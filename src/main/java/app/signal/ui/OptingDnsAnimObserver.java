/*
 * Moves the optimizing animation to its DNS step on each change. It stops the spinner on the soft
 * icon and starts the activity's shared spinAnimation on the DNS icon. The soft, DNS and hardware
 * observers pass the spinner along in that order.
 */
package app.signal.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptingDnsAnimObserver implements Observer {
    public final FreSignalOptingActivity activity;

    public OptingDnsAnimObserver(FreSignalOptingActivity freSignalOptingActivity) {
        this.activity = freSignalOptingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreSignalOptingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = activity.getBinding().optSoft;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.optSoft");
        imageView.clearAnimation();
        ImageView imageView2 = activity.getBinding().optDns;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.optDns");
        imageView2.startAnimation(activity.spinAnimation);
    }
}
