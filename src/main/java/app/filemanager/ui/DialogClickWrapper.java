/*
 * Wraps an optional click listener so that a click runs that listener and then dismisses the given
 * dialog.
 */
package app.filemanager.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

public final class DialogClickWrapper implements View.OnClickListener {
    public final AlertDialog dialog;
    public final View.OnClickListener listener;

    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.listener;
        AppCompatDialog appCompatDialog = this.dialog;
        // A null listener is allowed, and the dialog is still dismissed.
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
        // Dismissal comes after the listener, so the listener runs while the dialog is still
        // showing.
        appCompatDialog.dismiss();
    }

    public DialogClickWrapper(View.OnClickListener onClickListener, AlertDialog alertDialog) {
        this.listener = onClickListener;
        this.dialog = alertDialog;
    }
}
