package app.traffic.listeners;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import java.util.List;

import i.s.b.o_2;

public final class FuncListObserver implements Observer {

    public final FreTrafficActivity activity;

    public FuncListObserver(FreTrafficActivity freTrafficActivity) {
        this.activity = freTrafficActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        FreTrafficActivity activity = this.activity;
        List list = (List) obj;
        int defaultValue = FreTrafficActivity.DEFAULT_VALUE;
        o_2.e(activity, "this$0");
        TrafficAdapter trafficAdapter = activity.funcListAdapter;
        if (trafficAdapter != null) {
            o_2.d(list, "it");
            o_2.e(list, "datas");
            // The adapter keeps the emitted list itself and redraws every row.
            trafficAdapter.items = list;
            trafficAdapter.notifyDataSetChanged();
            return;
        }
        // If a list arrives before funcListAdapter is set, this path ends in an exception.
        o_2.o("mFuncListAdapter");
        throw null;
    }
}
