/*
 * Limits the phone field to 11 characters and keeps dependent UI in step after each edit: the
 * query button is enabled only at 11 characters, refreshSubmitState runs, and the text size is 16
 * for any text, 14 when empty.
 */
package app.phonenumber;

import android.text.Editable;
import android.text.TextWatcher;

import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity;

public final class PhoneNumberTextWatcher implements TextWatcher {
    public final FrePhoneNumberActivity activity;

    public PhoneNumberTextWatcher(FrePhoneNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            FrePhoneNumberActivity activity = this.activity;
            if (editable.length() >= 11) {
                FrePhoneNumberActivity.bindingOf(activity).btnQuery.setEnabled(true);
                // Changing the Editable here re-enters afterTextChanged; pasting 13 digits deletes
                // indexes 11–12, and the nested call sees exactly 11 and deletes nothing.
                editable.delete(11, editable.length());
            } else {
                FrePhoneNumberActivity.bindingOf(activity).btnQuery.setEnabled(false);
            }
            activity.refreshSubmitState();
            if (editable.length() > 0) {
                activity.getBinding().etPhone.setTextSize(16.0f);
            } else {
                activity.getBinding().etPhone.setTextSize(14.0f);
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }
}
