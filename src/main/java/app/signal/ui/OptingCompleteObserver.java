/*
 * Ends the optimizing screen when the observed value changes, and ignores the value itself. It
 * stores the completion time, stops the hardware spinner and opens the result activity with a
 * SignalBoostPage header. Because finish runs after startActivity, the optimizing screen drops out
 * of the back stack.
 */
package app.signal.ui;

import android.content.Intent;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;
import com.dravivia.server.ctswifi.function.signal.FreSignalOptingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OptingCompleteObserver implements Observer {
    public final FreSignalOptingActivity activity;

    public OptingCompleteObserver(FreSignalOptingActivity freSignalOptingActivity) {
        this.activity = freSignalOptingActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreSignalOptingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // Saves the completion time in epoch milliseconds under the SIGNAL_OPTING_TIME key.
        com.support.prefs.store.AppPrefs.getInstance().putLong("SIGNAL_OPTING_TIME", System.currentTimeMillis());
        ImageView imageView = activity.getBinding().optHardware;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.optHardware");
        // Stops the last spinner, which OptingHardwareAnimObserver started.
        imageView.clearAnimation();
        SignalBoostPage signalBoostPage = new SignalBoostPage();
        AdsPageName.AdsPage adsPageName$AdsPage = AdsPageName.AdsPage.NULL;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intrinsics.checkNotNullParameter(signalBoostPage, "provider");
        Intrinsics.checkNotNullParameter(adsPageName$AdsPage, "adsPage");
        // The result activity gets the ads page and the header provider from these extras.
        // SignalBoostPage is Parcelable, so it can travel inside the Intent.
        Intent intent = new Intent(activity, FreResultActivity.class);
        intent.putExtra("adsPageName", adsPageName$AdsPage);
        intent.putExtra("key_header_provider", signalBoostPage);
        activity.startActivity(intent);
        activity.finish();
    }
}
