package app.wifi.core.common.ui.tool;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

/**
 * Click on the home network-check card: opens the network evaluation through the fragment that
 * holds the card, which first checks the Wi-Fi connection. Holds no state, so one instance serves.
 */
public final class CardClickListener implements View.OnClickListener {
    public static final CardClickListener instance = new CardClickListener();

    @Override
    public void onClick(View view) {
        FreToolManagerFragment fragment = FragmentManager.findFragment(view);
        fragment.openTalleNix();
    }
}
