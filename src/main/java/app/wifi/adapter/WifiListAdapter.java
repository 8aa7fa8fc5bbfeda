/*
 * ListAdapter for WifiListItemModel rows, identified by SSID. The view model given at construction
 * goes to every holder, and each bind wraps the item and that view model in a new
 * WifiListItemUiState set on the row's binding. Lists arrive through submitList, and the nested
 * diff callback decides which rows are inserted, removed, moved or rebound.
 */
package app.wifi.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.function.wifilist.model.WifiListItemModel;
import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState;
import com.dravivia.server.ctswifi.function.wifilist.viewmodel.WifiListViewModel;

import app.ui.binding.WifiListItemBinding;

import java.util.Objects;

public final class WifiListAdapter
        extends ListAdapter<WifiListItemModel, WifiListAdapter.WifiListViewHolder> {

    /**
     * Passed to each holder in onCreateViewHolder, so every row state refers to this one instance.
     */
    public final WifiListViewModel viewModel;

    public WifiListAdapter(WifiListViewModel vm) {
        super(new WifiListDiffCallback());
        viewModel = vm;
    }

    // Usually involves inflating a layout from XML and returning the holder
    @NonNull
    @Override
    public WifiListViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
           int viewType
    ) {
        // Inflate the layout using Binding
        return new WifiListViewHolder(
                WifiListItemBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                ),viewModel
        );
    }

    // Involves populating data into the item through holder
    @Override
    public void onBindViewHolder(@NonNull WifiListViewHolder holder, int position) {
        WifiListItemModel item = getCurrentList().get(position);
        // holder.viewModel is the adapter's viewModel, copied in when the holder was created.
        holder.binding.setItem(new WifiListItemUiState(item,holder.viewModel));
        holder.binding.executePendingBindings();
    }

    public static final class WifiListViewHolder extends RecyclerView.ViewHolder {

        public final WifiListItemBinding binding;
        /**
         * The holder is a static nested class with no reference to the adapter, so it keeps its
         * own copy for use during bind.
         */
        public final WifiListViewModel viewModel;

        public WifiListViewHolder(WifiListItemBinding binding,WifiListViewModel viewModel) {
            super(binding.getRoot());
            this.binding = binding;
            this.viewModel = viewModel;
        }
    }

    /**
     * Diff callback.
     */
    public static final class WifiListDiffCallback extends DiffUtil.ItemCallback<WifiListItemModel> {
        @Override
        public boolean areItemsTheSame(WifiListItemModel oldItem, WifiListItemModel newItem) {
            // Row identity is the SSID. An entry whose SSID stays the same but whose other fields
            // change counts as the same row: it is updated in place instead of removed and
            // re-inserted.
            return Objects.equals(oldItem.getSsid(), newItem.getSsid());
        }

        @Override
        public boolean areContentsTheSame(WifiListItemModel oldItem, WifiListItemModel newItem) {
            // Runs only for pairs with equal SSIDs. It uses WifiListItemModel.equals, and any
            // difference makes that row rebind with a new UI state.
            return Objects.equals(oldItem, newItem);
        }
    }
}
