/*
 * Passes each emitted list to the activity's wifiListAdapter, then schedules
 * WifiListScrollToTopRunnable 500 ms later to return the view to its first row. submitList applies
 * its diff asynchronously, so scrolling straight away could act on the old contents. The Handler
 * is bound to the calling thread's looper, so the scroll runs on that same thread.
 */
package app.wifi;

import android.os.Handler;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.wifilist.FreWifiListActivity;

import java.util.List;

public final class WifiListObserver implements Observer {

    public final FreWifiListActivity activity;

    public WifiListObserver(FreWifiListActivity freWifiListActivity) {
        this.activity = freWifiListActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        activity.wifiListAdapter.submitList((List) obj);
        // Scroll back to the top shortly after the new list is submitted
        new Handler().postDelayed(new WifiListScrollToTopRunnable(activity), 500L);
    }
}
