/*
 * ListAdapter that shows WifiDetailItem rows. Each view is inflated from WifiDetailItemBinding and
 * bound to a new WifiDetailItemUiState that wraps the item. New lists arrive through submitList,
 * and the nested diff callback decides which rows are inserted, removed, moved or rebound.
 */
package app.wifi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiDetailItemUiState;

import app.ui.binding.WifiDetailItemBinding;

import app.wifi.detail.WifiDetailItem;

import java.util.Objects;

public final class WifiDetailListAdapter
        extends ListAdapter<WifiDetailItem, WifiDetailListAdapter.WifiDetailViewHolder> {

    public WifiDetailListAdapter() {
        super(new WifiDetailDiffCallback());
    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public WifiDetailViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
           int viewType
    ) {
        // Inflate the layout using Binding
        return new WifiDetailViewHolder(
                WifiDetailItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull WifiDetailViewHolder holder, int position) {
        // getCurrentList is the list whose diff was last applied, so the positions RecyclerView
        // passes in match it.
        WifiDetailItem item = getCurrentList().get(position);
        // A fresh UI state is built on every bind, so nothing from an earlier item survives when a
        // holder is recycled.
        holder.binding.setItem(new WifiDetailItemUiState(item));
        holder.binding.executePendingBindings();
    }

    public static final class WifiDetailViewHolder extends RecyclerView.ViewHolder {

        public final WifiDetailItemBinding binding;

        public WifiDetailViewHolder(WifiDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Diff callback.
     */
    public static final class WifiDetailDiffCallback extends DiffUtil.ItemCallback<WifiDetailItem> {
        @Override
        public boolean areItemsTheSame(WifiDetailItem oldItem, WifiDetailItem newItem) {
            // Row identity is the name, with two nulls counted equal. An entry renamed from A to B
            // is treated as A removed and B inserted, not as an update.
            return Objects.equals(oldItem.getName(), newItem.getName());
        }

        @Override
        public boolean areContentsTheSame(WifiDetailItem oldItem, WifiDetailItem newItem) {
            // Runs only for pairs that passed areItemsTheSame. It relies on WifiDetailItem.equals,
            // and a false result makes that row rebind.
            return Objects.equals(oldItem, newItem);
        }
    }
}
