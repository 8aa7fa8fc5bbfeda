/*
 * Fills the battery info list: a non-empty list of rows makes the recycler visible and replaces
 * the adapter's data with those rows.
 */
package battery.saving;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import common.util.ResultUtils;

import java.util.List;

public final class ResultListObserver implements Observer {
    public final BatterySavingScanFragment owner;

    public ResultListObserver(BatterySavingScanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object t) {
        BatterySavingScanFragment owner = this.owner;
        List it = (List) t;
        // An empty list is ignored, leaving the recycler's visibility and the adapter's earlier
        // rows unchanged.
        if (it.size() > 0) {
            RecyclerView recycler = owner.getBinding().recycler;
            ResultUtils.show(recycler);
            owner.batteryInfoAdapter.setNewData(it);
        }
    }

}
