/*
 * visible and show both set VISIBLE, while hide sets GONE and frees the view's layout space.
 */
package app.ui.common.ext

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
