/*
 * Scrolls the activity's list view to position 0 when run. The binding is read only at run time,
 * and the activity stays referenced until then.
 */
package app.wifi;

import com.dravivia.server.ctswifi.function.wifilist.FreWifiListActivity;

import app.ui.binding.WifiListActivityBinding;

public final class WifiListScrollToTopRunnable implements Runnable {

    public final FreWifiListActivity activity;

    public WifiListScrollToTopRunnable(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        activity.getBinding().recyclerView.scrollToPosition(0);
    }
}
