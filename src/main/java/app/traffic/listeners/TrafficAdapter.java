/*
 * Shows FuncItemData rows in a RecyclerView, each inflated from SettingStatusBinding and bound to
 * a TrafficItemState that carries the shared view model, the row's data and a bottom padding. The
 * caller sets the public items list directly. The adapter neither copies nor observes that list,
 * so after changing it the caller must send RecyclerView's change notifications itself. Item count
 * and binding both treat a null list as empty.
 */
package app.traffic.listeners;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.traffic.ui.funcitem.FuncItemData;
import app.traffic.ui.item.TrafficItemState;
import app.ui.binding.SettingStatusBinding;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.traffic.ActTrafficViewModel;

import common.util.ContextUtils;

import java.util.List;

public final class TrafficAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Handed unchanged to every row state, so all rows reach the same view model instance.
     */
    public final ActTrafficViewModel viewModel;

    public TrafficAdapter(ActTrafficViewModel vm) {
        super();
        viewModel = vm;
    }

    /**
     * Null until the caller assigns it; null and empty both give zero rows.
     */
    public List<FuncItemData> items;


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null list or a null entry ends binding early, and the holder keeps whatever it showed
        // before.
        FuncItemData itemData = this.items == null ? null : this.items.get(position);
        if (itemData == null) {
            return;
        }

        if (itemData == null) {
            return;
        }

        // Holders only come from onCreateViewHolder, so this cast normally succeeds; any other
        // holder type is left untouched.
        ItemViewHolder itemViewHolder =
                holder instanceof ItemViewHolder ? (ItemViewHolder) holder : null;
        if (itemViewHolder == null) {
            return;
        }

        // Only the last item gets extra bottom space
        int paddingBottom = 0;
        // With five items, only position 4 gets the cm_dp_8 size in pixels. Every other row gets
        // 0, which also clears the padding on a recycled holder that used to be last.
        if (position == getItemCount() - 1) {
            Context app = ContextUtils.getContext(TrafficAdapter.this);
            Resources res = app.getResources();
            paddingBottom = res.getDimensionPixelSize(R.dimen.cm_dp_8);
        }

        itemViewHolder.binding.setStatus(new TrafficItemState(viewModel, itemData, paddingBottom));
        // Applies the new state at once instead of in a later binding pass.
        itemViewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        SettingStatusBinding binding =
        SettingStatusBinding.inflate(inflater, parent, false);

        return new ItemViewHolder(binding);
    }

    /**
     * Every position returns the same layout id, so all rows share one view type and
     * onCreateViewHolder never reads viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return R.layout.fre_traffic_recommend_func_item;
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final SettingStatusBinding binding;

        public ItemViewHolder(SettingStatusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
