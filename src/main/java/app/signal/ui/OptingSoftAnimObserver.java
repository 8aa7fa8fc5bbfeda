/*
 * Starts the first step of the optimizing animation. On each change it runs the activity's shared
 * spinAnimation on the soft icon and clears no other icon. OptingDnsAnimObserver clears this icon
 * when the next step begins.
 */
package app.signal.ui;

import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptingSoftAnimObserver implements Observer {
    public final FreSignalOptingActivity activity;

    public OptingSoftAnimObserver(FreSignalOptingActivity freSignalOptingActivity) {
        this.activity = freSignalOptingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreSignalOptingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ImageView imageView = activity.getBinding().optSoft;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.optSoft");
        imageView.startAnimation(activity.spinAnimation);
    }
}
