/*
 * Builds and shows a non-cancelable confirmation dialog from an inflated FourTextBinding, with
 * labelOne as the dismiss-side action and titleOne as the confirm action. Unless the stored flag
 * "had_prompt_delete" is already true, titleOne starts disabled and a main-looper Handler counts
 * it down once per second before enabling it. The same handler, the dialog and the caller's
 * confirmClick go into the confirm listener, while hadPrompt and the shared configuration go into
 * the dismiss listener. Margins are applied only after show(), once the dialog has attached the
 * root view.
 */
package app.filemanager.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.library.LibraryApp
import app.ui.binding.FourTextBinding
import com.dravivia.server.ctswifi.R

object ConfirmDialogHelper {

    @JvmStatic
    fun showConfirmDialog(
        context: Context?,
        message: String?,
        confirmText: String?,
        confirmClick: View.OnClickListener,
        listener: View.OnClickListener?
    ) {
        val dialogBinding = DataBindingUtil.inflate<FourTextBinding>(
            LayoutInflater.from(context),
            R.layout.fre_dialog_delete_confirm_layout,
            null,
            false
        )
        val config = LibraryApp.configuration
        val hadPrompt = config.getBoolean("had_prompt_delete", false)
        // Worked countdown: the messages show 5, 4, 3, 2 and 1, decrementing each time; the sixth
        // message sees 0, enables titleOne and swaps in the remove text, about five seconds after
        // the first.
        var countdown = 5
        // counts down once per second before the confirm button gets enabled
        val countdownHandler = object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when {
                    countdown > 0 -> {
                        // context must be non-null by the time the first message runs.
                        dialogBinding.titleOne.text = context!!.getString(R.string.fre_delay_delete, countdown)
                        countdown--
                        sendEmptyMessageDelayed(0, 1000)
                    }
                    countdown == 0 -> {
                        dialogBinding.titleOne.isEnabled = true
                        dialogBinding.titleOne.setText(R.string.remove)
                    }
                }
            }
        }

        // The view is disabled synchronously here, while the first countdown message only runs on
        // a later looper pass, so the button is never clickable before the countdown starts.
        if (!hadPrompt) {
            countdownHandler.sendEmptyMessage(0)
            dialogBinding.titleOne.isEnabled = false
        }
        dialogBinding.titleTwo.text = message
        dialogBinding.labelTwo.text = confirmText
        // A null context fails here, before any dialog exists.
        val builder = AlertDialog.Builder(context!!, R.style.TransparentDialog)
        builder.setView(dialogBinding.root).setCancelable(false)
        val dialog = builder.create()
        dialog.setOnDismissListener(PromptDismissListener(hadPrompt, config))
        dialogBinding.labelOne.setOnClickListener(DialogClickWrapper(listener, dialog))
        dialogBinding.titleOne.setOnClickListener(
            DialogDismissClickListener(countdownHandler, dialog, confirmClick)
        )
        dialog.show()
        // Root was inflated with a null parent, so it has layout params only after show() attaches
        // it; moving this above show() would break the cast.
        val layoutParams = dialogBinding.root.layoutParams as ViewGroup.MarginLayoutParams
        // Converts 30 dp to pixels with rounding; for example, a density of 2.75 gives 82.5 + 0.5
        // = 83 px on the left and right.
        val margin =
            (30 * context.resources.displayMetrics.density + 0.5f).toInt()
        layoutParams.setMargins(margin, 0, margin, 0)
        dialogBinding.root.layoutParams = layoutParams
    }
}
