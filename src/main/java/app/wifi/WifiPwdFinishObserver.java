/*
 * LiveData observer that finishes the given FreWifiPwdInputActivity on every change it receives,
 * whatever the emitted value is.
 */
package app.wifi;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.wifilist.FreWifiPwdInputActivity;

public final class WifiPwdFinishObserver implements Observer {

    public final FreWifiPwdInputActivity activity;

    public WifiPwdFinishObserver(FreWifiPwdInputActivity freWifiPwdInputActivity) {
        this.activity = freWifiPwdInputActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        activity.finish();
    }
}
