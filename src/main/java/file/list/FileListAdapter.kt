/*
 * Binds DuplicateFileItem entries into rows of a MultiType list. Each row shows a Glide-loaded
 * icon chosen by file type, the file name, a date-and-size subtitle and a selection icon.
 * Modification times missing from the item are filled from disk on first bind and written back to
 * the item. Clicks on the selection icon and on the row go to listener objects built with this
 * adapter, the item and, for the row, the position captured at bind time.
 */
package file.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder
import app.filemanager.ui.ItemListener
import app.library.file.scan.model.DuplicateFileItem
import app.ui.binding.BaseIconTextBinding
import java.io.File
import com.dravivia.server.ctswifi.R

class FileListAdapter(val clickListener: ItemListener<DuplicateFileItem>) :
    ItemViewBinder<DuplicateFileItem, FileListAdapter.FileViewHolder>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FileViewHolder {
        val root = inflater.inflate(R.layout.fre_item_fm_other_file, parent, false)
        return FileViewHolder(root)
    }

    override fun onBindViewHolder(holder: FileViewHolder, item: DuplicateFileItem) {
        val fileViewHolder = holder
        val duplicateFileItem = item
        // The layout must be a data-binding layout; otherwise bind yields null and this throws.
        val binding = fileViewHolder.binding!!
        val position = fileViewHolder.adapterPosition
        // Videos and images load their own file through Glide as the thumbnail; audio gets the
        // audio drawable, and everything else gets the docs drawable.
        if (duplicateFileItem.file.isVideo() || duplicateFileItem.file.isImage()) {
            // videos and images use the file itself as the thumbnail
            val requestManager = Glide.with(fileViewHolder.itemView.context)
            val file = File(duplicateFileItem.file.path)
            val requestBuilder = requestManager.asDrawable()
            requestBuilder.load(file).into(binding.mIconEnd)
        } else if (duplicateFileItem.file.isAudio()) {
            Glide.with(fileViewHolder.itemView.context).load(R.drawable.ic_audio_default).into(binding.mIconEnd)
        } else if (duplicateFileItem.file.isDoc()) {
            Glide.with(fileViewHolder.itemView.context).load(R.drawable.ic_file_docs).into(binding.mIconEnd)
        } else {
            Glide.with(fileViewHolder.itemView.context).load(R.drawable.ic_file_docs).into(binding.mIconEnd)
        }
        // Shows the text after the last '/': "/sdcard/a/b.jpg" becomes "b.jpg", and a path with no
        // slash gives index -1 + 1 = 0, so the whole path is shown.
        binding.mTitleText.text =
            duplicateFileItem.file.path.substring(duplicateFileItem.file.path.lastIndexOf("/") + 1)
        // A stored time of zero or less is read from disk once and kept on the item, so later
        // binds skip the disk read.
        if (duplicateFileItem.file.modified <= 0) {
            try {
                duplicateFileItem.file.modified = File(duplicateFileItem.file.path).lastModified()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The subtitle is the formatted date, a space, then the formatted size.
        val message = StringBuilder().append(
            common.util.ResultUtils.formatDate(duplicateFileItem.file.modified)
        ).append(" ").append(
            common.util.ResultUtils.formatFileSize(duplicateFileItem.file.size)
        ).toString()
        binding.mSubtitleText.text = message
        // The start icon reflects the item's current selection state on every bind.
        if (duplicateFileItem.isSelected) {
            binding.mIconStart.setImageResource(R.drawable.ic_selected_item)
        } else {
            binding.mIconStart.setImageResource(R.drawable.ic_un_select_icon)
        }
        // Listeners are rebuilt on every bind, so a recycled row never keeps the previous item.
        binding.mIconStart.setOnClickListener(IconClickListener(this, duplicateFileItem))
        fileViewHolder.itemView.setOnClickListener(
            ItemClickListener(
                this,
                duplicateFileItem,
                position
            )
        )
    }

    class FileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Returns the binding attached to the inflated row, or null if the layout is not a
         * data-binding layout.
         */
        val binding: BaseIconTextBinding? = DataBindingUtil.bind(itemView)
    }
}
