/*
 * LiveData observer that finishes the given FreWifiListActivity on every change it receives,
 * whatever the emitted value is.
 */
package app.wifi;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.wifilist.FreWifiListActivity;

public final class WifiListFinishObserver implements Observer {

    public final FreWifiListActivity activity;

    public WifiListFinishObserver(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        activity.finish();
    }
}
