package file.list

import android.view.View
import app.library.file.scan.model.DuplicateFileItem

/** Body of a file row: hands the item and its position to the adapter's listener. */
class ItemClickListener(
    private val adapter: FileListAdapter,
    private val item: DuplicateFileItem,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.clickListener.onItemClick(item, position)
    }
}
