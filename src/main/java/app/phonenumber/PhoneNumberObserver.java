/*
 * Reacts to each new phone number from the view model: a non-null value makes tvProlongTime
 * visible, showing a fixed prompt label followed by the number, while null leaves the view as it
 * was.
 */
package app.phonenumber;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberObserver implements Observer {
    public final FrePhoneNumberActivity activity;

    public PhoneNumberObserver(FrePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        FrePhoneNumberActivity activity = this.activity;
        // The observer is raw, so any non-String value would fail at this cast with
        // ClassCastException.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (str != null) {
            TextView textView = activity.getBinding().tvProlongTime;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProlongTime");
            common.util.ResultUtils.makeVisible(textView);
            // stringPlus concatenates with no separator, so the label is followed directly by the
            // number.
            activity.getBinding().tvProlongTime.setText(Intrinsics.stringPlus("点击输入：", str));
        }
    }
}
