package file.list

import android.view.LayoutInflater
import android.view.ViewGroup
import app.filemanager.ui.ItemListener
import app.wifi.base.core.ui.filemanager.binder.MediumRowHolder
import app.wifi.base.core.ui.filemanager.binder.bindGroup
import com.drakeet.multitype.ItemViewBinder
import app.library.duplicate.model.DuplicateFileGroup

/**
 * A duplicate group in the group grid: a tap opens it, the select icon checks or unchecks it
 * (the listener's onItemRemove toggles the group).
 */
class DuplicateFileGroupAdapterItem(private val listener: ItemListener<DuplicateFileGroup>) :
    ItemViewBinder<DuplicateFileGroup, MediumRowHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        MediumRowHolder.create(inflater, parent)

    override fun onBindViewHolder(holder: MediumRowHolder, item: DuplicateFileGroup) {
        holder.binding.bindGroup(item)
        holder.binding.mIconStart.setOnClickListener { listener.onItemRemove(item) }
        holder.itemView.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
    }
}
