/*
 * When run, fills the phone number from the clipboard, but only while the input field is empty. It
 * reads the first clip item as text and, if that passes the length and digit checks, writes it to
 * the view model's phoneNumber.
 */
package app.phonenumber

import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.dravivia.server.ctswifi.App
import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity
import app.ui.binding.PhoneNumberBinding
import java.util.regex.Pattern

//粘贴板输入
class ClipboardPasteTask(private val activity: FrePhoneNumberActivity): Runnable {

    override fun run() {
        val viewModel = activity.viewModel as PhoneNumberViewModel
        val text = (activity.binding as PhoneNumberBinding).etPhoneText.text
        // A field that already holds text is left alone, so the clipboard never overwrites typed
        // input.
        if (text.isEmpty()) {
            val clipboardManager = App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val primaryClip = clipboardManager.primaryClip
            val item = if (primaryClip != null && primaryClip.itemCount != 0) primaryClip.getItemAt(0) else null
            val copyStr = item?.coerceToText(App.getInstance())?.toString() ?: ""
            // Needs exactly 11 characters, all digits. An empty clip, a missing
            // clip or a non-text clip leaves the number unchanged.
            if (!TextUtils.isEmpty(copyStr) && copyStr.length == 11) {
                val number = Pattern.compile("^[0-9]+$")
                val matcher = number.matcher(copyStr)
                if (matcher.matches()) {
                    viewModel.phoneNumber.value = copyStr
                }
            }
        }
    }

}
