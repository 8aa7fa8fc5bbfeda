/*
 * A stateless dialog click listener that dismisses the dialog whichever button was pressed, shared
 * through INSTANCE.
 */
package app.norrebex.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
