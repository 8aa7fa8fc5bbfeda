package app.startup.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

/**
 * Returns true only for the down action of the back key. The up event and all other keys pass
 * through.
 */
public final class BackKeyBlocker implements DialogInterface.OnKeyListener {
    public static final BackKeyBlocker       instance      = new BackKeyBlocker();

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        boolean consumed;
        // consume the back key press
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            consumed = true;
        } else {
            consumed = false;
        }
        return consumed;
    }
}
