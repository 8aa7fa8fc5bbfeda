/*
 * Handles a click by copying the view model's current phoneNumber value into the etPhone field and
 * hiding tvProlongTime, the view that PhoneNumberObserver reveals.
 */
package app.phonenumber;

import android.view.View;
import android.widget.TextView;

import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberClickListener implements View.OnClickListener {
    public final FrePhoneNumberActivity activity;

    public PhoneNumberClickListener(FrePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FrePhoneNumberActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // setText also runs any text watchers on etPhone, so the copied number goes through the
        // same length checks as typed input.
        activity.getBinding().etPhone.setText(activity.getViewModel().phoneNumber.getValue());
        TextView textView = activity.getBinding().tvProlongTime;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvProlongTime");
        // Once hidden, the prompt comes back only when the observer receives another non-null
        // number.
        common.util.ResultUtils.makeGone(textView);
    }
}
