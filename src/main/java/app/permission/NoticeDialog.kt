package app.permission

import android.app.Dialog
import android.view.View
import app.startup.ui.BaseDialogFragment
import app.startup.ui.BaseViewModel
import app.ui.binding.FreDialogConfirmTipsBinding
import com.dravivia.server.ctswifi.R

/**
 * A notice with one button. A null [content] or [confirmText] keeps the layout's text; the button
 * closes the dialog, then runs [onConfirm].
 */
class NoticeDialog(
    val content: String? = null,
    val confirmText: String? = null,
    val onConfirm: View.OnClickListener? = null,
) : BaseDialogFragment<BaseViewModel, FreDialogConfirmTipsBinding>() {

    override fun configureDialog(dialog: Dialog) {
        dialog.setCanceledOnTouchOutside(false)
    }

    override fun initViews() {
        content?.let { binding.contentText.text = it }
        confirmText?.let { binding.confirmButton.text = it }
        binding.confirmButton.setOnClickListener {
            dismiss()
            onConfirm?.onClick(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fre_dialog_confirm_tips

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java
}
