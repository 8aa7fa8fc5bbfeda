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
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean consumed;
        // consume the back key press
        if (keyCode == 4 && keyEvent.getAction() == 0) {
            consumed = true;
        } else {
            consumed = false;
        }
        return consumed;
    }
}
