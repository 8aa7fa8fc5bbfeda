/*
 * Binds a duplicate group header into the same row holder as single files. Tapping the header
 * passes the whole group and its current adapter position to the listener.
 */
package app.wifi.base.core.ui.filemanager.binder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.filemanager.ui.ItemListener
import app.library.duplicate.model.DuplicateFileGroup
import com.drakeet.multitype.ItemViewBinder

/** Header of a duplicate group: its first file, the copy count and their total size. */
class DuplicateGroupBinder(private val listener: ItemListener<DuplicateFileGroup>) :
    ItemViewBinder<DuplicateFileGroup, MediumRowHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        MediumRowHolder.create(inflater, parent)

    override fun onBindViewHolder(holder: MediumRowHolder, item: DuplicateFileGroup) {
        holder.binding.bindGroup(item)
        // The listener is set again on every bind, replacing the previous one, so a recycled row
        // reports the group it now shows.
        holder.itemView.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
    }
}
