/*
 * LiveData observer that finishes the given FreWifiDetailActivity on every change it receives. The
 * emitted value is ignored, so any emission, null included, closes the screen.
 */
package app.wifi;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.wifilist.FreWifiDetailActivity;

public final class WifiDetailFinishObserver implements Observer {

    public final FreWifiDetailActivity activity;

    public WifiDetailFinishObserver(FreWifiDetailActivity freWifiDetailActivity) {
        this.activity = freWifiDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        activity.finish();
    }
}
