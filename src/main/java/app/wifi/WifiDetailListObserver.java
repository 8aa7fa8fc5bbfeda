/*
 * LiveData observer that passes each emitted value, cast to a raw List, to the activity's adapter
 * through submitList. ListAdapter then diffs it against the current list and applies the changes
 * asynchronously.
 */
package app.wifi;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.wifilist.FreWifiDetailActivity;

import java.util.List;

public final class WifiDetailListObserver implements Observer {

    public final FreWifiDetailActivity activity;

    public WifiDetailListObserver(FreWifiDetailActivity freWifiDetailActivity) {
        this.activity = freWifiDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        activity.adapter.submitList((List) obj);
    }
}
