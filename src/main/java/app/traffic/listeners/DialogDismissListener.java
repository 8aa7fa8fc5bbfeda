package app.traffic.listeners;

import android.content.DialogInterface;

import i.s.b.o_2;

/**
 * Stateless and shared. Every button just dismisses the dialog, whatever `which` is.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {

    public static final DialogDismissListener instance = new DialogDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        o_2.e(dialogInterface, "dialogInterface");
        dialogInterface.dismiss();
    }
}
