/*
 * Binds each file of a duplicate group into a shared row holder, showing its name, preview and
 * selection icon, and reports row taps to the listener with the item and its position.
 */
package app.wifi.base.core.ui.filemanager.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.filemanager.ui.ItemListener
import app.library.file.scan.model.DuplicateFileItem
import com.drakeet.multitype.ItemViewBinder

/** One file of a duplicate group; a tap toggles its selection through the listener. */
class DuplicateFileItemBinder(private val listener: ItemListener<DuplicateFileItem>) :
    ItemViewBinder<DuplicateFileItem, MediumRowHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        MediumRowHolder.create(inflater, parent)

    override fun onBindViewHolder(holder: MediumRowHolder, item: DuplicateFileItem) {
        holder.binding.bindMedium(item.file, item.selected)
        // The position is read when the tap happens rather than at bind time, so it follows later
        // moves. It is -1 if the row was removed before the tap.
        holder.itemView.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
    }
}
