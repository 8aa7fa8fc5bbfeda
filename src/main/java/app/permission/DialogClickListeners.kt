package app.permission

import android.view.View

// Button listeners of the dialogs in this package. Each closes its dialog, then hands the choice on.

/** Back prompt, right button: stay on the task. */
class ClickListenerOne(val dialog: BackPromptDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.callback?.onContinueClick()
    }
}

/** Back prompt, left button: leave the task. */
class ClickListenerTwo(val dialog: BackPromptDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.callback?.onCloseClick()
    }
}

/** Confirm dialog, left button. */
class ClickListenerThree(val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.leftButton.onClick?.invoke()
    }
}

/** Confirm dialog, right button. */
class ClickListenerFour(val dialog: ConfirmDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.rightButton.onClick?.invoke()
    }
}

/** Action dialog, left button: decline. */
class ClickListenerFive(val dialog: ActionDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.provider?.onCloseClick()
    }
}

/** Action dialog, right button: go on. */
class ClickListenerSix(val dialog: ActionDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        dialog.provider?.onContinueClick()
    }
}
