/*
 * Handles a click on a dialog's confirm control. It first clears pending work on the given
 * handler. Then, unless the shared click debouncer reports a rapid click, it dismisses the dialog
 * and runs the confirm listener.
 */
package app.filemanager.ui;

import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.library.util.ClickDebouncer;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final View.OnClickListener confirmClick;
    public final Handler handler;

    @Override
    public final void onClick(View view) {
        Handler handler = this.handler;
        AppCompatDialog appCompatDialog = this.dialog;
        View.OnClickListener onClickListener = this.confirmClick;
        // A null token removes every pending callback and message on this handler, even when the
        // click is later rejected as rapid.
        handler.removeCallbacksAndMessages((Object) null);
        // The shared debouncer is created lazily on first use.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        if (!clickDebouncer.isRapidClick(view)) {
            // The dialog is dismissed before the confirm callback runs.
            appCompatDialog.dismiss();
            onClickListener.onClick(view);
        }
    }

    public DialogDismissClickListener(Handler handler, AlertDialog alertDialog, View.OnClickListener onClickListener) {
        this.handler = handler;
        this.dialog = alertDialog;
        this.confirmClick = onClickListener;
    }
}
