/*
 * Pages through the files of one media category, lets the user mark files and deletes the marked
 * ones. initView reads the source, media type and start position from the intent, maps the media
 * type to an analytics name, and wires up the pager, the observer and the buttons. Paging calls
 * updateCurrentPage, which refreshes the page counter and the selection summary.
 * deleteSelectedFiles removes the marked files and passes those gone from disk, with their total
 * size, to PreviewDeleteTask.
 */
package com.dravivia.server.ctswifi.function.filemanager

import android.annotation.SuppressLint
import androidx.viewpager.widget.ViewPager
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseActivity
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileManagerDataProvider
import app.startup.ui.BaseViewModel
import app.ui.binding.FileManagerBinding
import app.library.file.scan.model.DuplicateFileItem
import app.filemanager.ui.LoadingDialog
import app.filemanager.ui.PreviewCloseListener
import app.filemanager.ui.PreviewDeleteClickListener
import app.filemanager.ui.PreviewObserver
import app.filemanager.ui.PreviewSelectClickListener
import app.prefs.TaskExecutor
import sdk.analytics.EventTracker
import common.util.ResultUtils
import org.json.JSONException
import org.json.JSONObject
import java.io.File

class FreFileManagerPreviewActivity : FreBaseActivity<BaseViewModel, FileManagerBinding>() {
    /**
     * Its videoItems list is the data read by paging, by the selection summary and by deletion.
     */
    @JvmField var pagerAdapter: FilePagerAdapter? = null
    override fun getLayoutId() = R.layout.fre_activity_fm_preview

    override fun getViewModelClass() = BaseViewModel::class.java

    var source: String? = ""
    private var type: String? = ""

    @JvmField var analysisType: String = ""


    /**
     * Set after updateCurrentPage each time the pager lands on a page.
     */
    @JvmField var currentPosition: Int = 0
    /**
     * Created on the first delete and reused after that; PreviewDeleteTask dismisses it.
     */
    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        source = intent!!.getStringExtra("source")
        type = intent!!.getStringExtra("media_type")
        val position = intent.getIntExtra("position", -1)
        intent.getIntExtra("id", -1)


        pagerAdapter = FilePagerAdapter(type)
        binding.pager.adapter = pagerAdapter
        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateCurrentPage(position)
                currentPosition = position
            }
        })
        // Maps the intent's media_type extra to the analytics type; for example, media_type_image
        // becomes picture, and any other or missing value yields an empty string.
        analysisType = when (type) {
            "media_type_video" -> {
                "video"
            }
            "media_type_audio" -> {
                "audio"
            }
            "media_type_image" -> {
                "picture"
            }
            "media_type_doc" -> {
                "document"
            }
            "media_type_bigfile" -> {
                "big_file"
            }
            else -> {
                ""
            }

        }
        val map = JSONObject()

        try {
            map.putOpt("source", source)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            map.putOpt("type", analysisType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEvent("event_file_preview_click", map)

        val fileDataProvider = FileManagerDataProvider.instance
        // The start position from the intent goes to PreviewObserver along with this activity.
        fileDataProvider.videos.observe(this, PreviewObserver(this, position))
        binding.backIcon.setOnClickListener(PreviewCloseListener(this))
        binding.rightLayout.setOnClickListener(PreviewSelectClickListener(this))
        binding.leftLayout.setOnClickListener(PreviewDeleteClickListener(this))
        ResultUtils.applyIconStyle(binding.backIcon)

    }


    /**
     * Shows the loading dialog only while the activity is alive, then deletes files on the calling
     * thread. A file counts as removed if it was already missing or if delete() succeeded. Only
     * those files go into selectItem and total, so a file that fails to delete is neither reported
     * nor handed to PreviewDeleteTask. Example: with marked files of 2 MB and 5 MB where the
     * second fails to delete, total is 2 MB.
     */
    fun deleteSelectedFiles() {
        if (!isFinishing && !isDestroyed) {
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(this)
            }
            loadingDialog!!.show(false)
        }
        // Sum of the sizes of the selected files deleted or already gone, reported in the toast.
        var total = 0L
        val selectItem = java.util.ArrayList<DuplicateFileItem>()
        val allList = java.util.ArrayList<String>()
        pagerAdapter!!.videoItems!!.forEach {
            allList.add(it.file.path)
            if (it.selected) {
                val file = File(it.file.path)
                if (!file.exists() || file.delete()) {
                    total += it.file.size
                    selectItem.add(it)
                }
            }

        }
        TaskExecutor.execute(PreviewDeleteTask(selectItem, this, total))

    }

    fun getType(): String? {
        return type
    }

    @SuppressLint("SetTextI18n")
    fun updateCurrentPage(position: Int) {
        // Pages are shown 1-based, so position 2 of 10 reads 3/10.
        binding.titleBar.text = "${position + 1}/${pagerAdapter!!.count}"
        val currentItem = pagerAdapter!!.videoItems!![position]
        binding.setLoading(currentItem.selected)
        updateSelectionInfo()
    }


    /**
     * Recounts all items on each call. Two marked files of 1 MB and 3 MB give a count of 2 and a
     * size of 4 MB, and any marked file switches the icon to media_select_pre.
     */
    fun updateSelectionInfo() {
        var sum = 0
        var totalSize = 0L

        for (duplicateFileItem: DuplicateFileItem in pagerAdapter!!.videoItems!!) {
            if (duplicateFileItem.selected) {
                sum++
                totalSize += duplicateFileItem.file.size
            }
        }
        binding.titleText.text = this.getString(
            R.string.previre_selected_number,
            sum
        )
        binding.countText.text = this.getString(
            R.string.previre_selected_content,
            ResultUtils.formatFileSize(totalSize)
        )

        if (sum > 0) {
            binding.searchIcon.setImageResource(R.drawable.media_select_pre)
        } else {
            binding.searchIcon.setImageResource(R.drawable.media_select)
        }
    }


    companion object {
        @JvmField val className: String? = FreFileManagerPreviewActivity::class.simpleName

    }
}
