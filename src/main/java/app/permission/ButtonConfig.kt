package app.permission

/**
 * One dialog button: its text, optional background drawable and text colour resources, and the
 * action run on click.
 */
open class ButtonConfig @JvmOverloads constructor(
    txt: String,
    image: Int? = null,
    colorId: Int? = null,
    @JvmField val onClick: (() -> Unit)? = null,
) {
    @JvmField val text: String = txt
    @JvmField val backgroundRes: Int? = image
    @JvmField val textColor: Int? = colorId
}

/**
 * The same button under the name the permission and tool dialogs use.
 */
class DialogButton @JvmOverloads constructor(
    text: String,
    backgroundRes: Int? = null,
    textColor: Int? = null,
    clickHandler: (() -> Unit)? = null,
) : ButtonConfig(text, backgroundRes, textColor, clickHandler)
