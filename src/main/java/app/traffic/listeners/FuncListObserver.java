/*
 * Feeds each emitted list into the traffic screen's function list adapter and redraws the whole
 * list.
 */
package app.traffic.listeners;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FuncListObserver implements Observer {

    public final FreTrafficActivity activity;

    public FuncListObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficActivity activity = this.activity;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        TrafficAdapter trafficAdapter = activity.mFuncListAdapter;
        if (trafficAdapter != null) {
            Intrinsics.checkNotNullExpressionValue(list, "it");
            Intrinsics.checkNotNullParameter(list, "datas");
            // The adapter keeps this same list object, and notifyDataSetChanged rebinds every row.
            trafficAdapter.items = list;
            trafficAdapter.notifyDataSetChanged();
            return;
        }
        // Reached when the list emits before mFuncListAdapter is assigned; Intrinsics then throws
        // UninitializedPropertyAccessException, so the adapter must be set up before observing.
        Intrinsics.throwUninitializedPropertyAccessException("mFuncListAdapter");
        throw null;
    }
}
