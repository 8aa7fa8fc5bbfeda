package app.wifi.base.core.ui.filemanager.binder

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BaseIconTextBinding
import app.library.duplicate.model.DuplicateFileGroup
import com.bumptech.glide.Glide
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium
import java.io.File

/** Row holder of the file lists: select icon, file icon, name and size. */
class MediumRowHolder(val binding: BaseIconTextBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(inflater: LayoutInflater, parent: ViewGroup) = MediumRowHolder(
            DataBindingUtil.inflate(inflater, R.layout.fre_item_fm_other_file, parent, false)
        )
    }
}

/**
 * Fills a row: images and videos draw the file itself, audio and documents their type icon.
 * The subtitle is the given text, or the file size when it is null.
 */
fun BaseIconTextBinding.bindMedium(file: Medium, selected: Boolean, subtitle: String? = null) {
    val context = root.context
    Glide.with(context).clear(mIconEnd)
    when {
        file.isImage || file.isVideo -> Glide.with(context).load(File(file.path)).into(mIconEnd)
        file.isAudio -> mIconEnd.setImageResource(R.drawable.ic_audio_default)
        else -> mIconEnd.setImageResource(R.drawable.ic_file_docs)
    }
    mTitleText.text = file.name
    mSubtitleText.text = subtitle ?: Formatter.formatFileSize(context, file.size)
    mIconStart.setImageResource(if (selected) R.drawable.ic_selected_item else R.drawable.ic_un_select_icon)
}

/** Fills a duplicate group's row: its first file, the copy count and their total size. */
fun BaseIconTextBinding.bindGroup(group: DuplicateFileGroup) = bindMedium(
    group.items[0].file, group.selected,
    "${group.items.size}个文件 ${Formatter.formatFileSize(root.context, group.items.sumOf { it.file.size })}"
)
