package file.list

import android.view.View
import app.library.file.scan.model.DuplicateFileItem

/** Select icon of a file row: hands the item to the adapter's listener as a selection toggle. */
class IconClickListener(private val adapter: FileListAdapter, private val item: DuplicateFileItem) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.clickListener.onItemRemove(item)
    }
}
