package app.startup.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Returns true only for the down action of key code 4 (BACK). The up event and all other keys pass
 * through.
 */
public final class BackKeyBlocker implements DialogInterface.OnKeyListener {
    public static final BackKeyBlocker       instance      = new BackKeyBlocker();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int n, KeyEvent keyEvent) {
        boolean z;
        int noFlags = BaseDialogFragment.NO_FLAGS;
        // consume the back key press
        if (n == 4 && keyEvent.getAction() == 0) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
