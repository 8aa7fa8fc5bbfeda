/*
 * Shows one group of duplicate files as a header row followed by its files, lets the user pick
 * which copies to remove, and keeps the header and the title delete control in step with that
 * choice. Each click on a file or on the header updates the items' selected flags and the shared
 * selectedItems list, then calls refreshSelectionState, updateHeaderState and notifyDataSetChanged
 * in that order. The adapter, selectedItems, fileDataProvider and loadingDialog are public so that
 * DuplicateDeleteTask can delete the chosen files, drop them from the adapter list and dismiss the
 * dialog.
 */
package com.dravivia.server.ctswifi.function.filemanager

import androidx.recyclerview.widget.LinearLayoutManager
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseActivity
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import app.startup.ui.BaseViewModel
import app.ui.binding.RecyclerTitleBaseBinding
import app.library.duplicate.model.DuplicateFileGroup
import app.library.file.scan.model.DuplicateFileItem
import app.adapter.DuplicateFileAdapter
import app.filemanager.ui.DuplicateListObserver
import app.filemanager.ui.DuplicatePreClickListener
import app.filemanager.ui.ItemListener
import app.filemanager.ui.LoadingDialog
import app.wifi.base.core.ui.filemanager.binder.DuplicateFileItemBinder
import app.wifi.base.core.ui.filemanager.binder.DuplicateGroupBinder
import sdk.analytics.EventTracker
import common.util.ResultUtils
import org.json.JSONException
import org.json.JSONObject

class FreFileManagerDuplicatePreActivity : FreBaseActivity<BaseViewModel, RecyclerTitleBaseBinding>() {

    override fun getLayoutId() = R.layout.fre_activity_duplicate_preview_file

    override fun getViewModelClass() = BaseViewModel::class.java

    /**
     * Its items list holds the DuplicateFileGroup header at index 0, followed by DuplicateFileItem
     * rows; the header logic below casts items by those positions.
     */
    @JvmField var adapter: DuplicateFileAdapter? = null
    lateinit var fileDataProvider: FileDataProvider
    /**
     * Files chosen for deletion, kept in step with each item's selected flag by both listeners;
     * DuplicateDeleteTask iterates this list to delete them.
     */
    @JvmField val selectedItems = ArrayList<DuplicateFileItem>()
    /**
     * Taken from the launching intent's file_md5 extra; the !! makes initView throw if the extra
     * is absent.
     */
    lateinit var fileMd5: String
    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        fileMd5 = intent.getStringExtra("file_md5")!!
        // The delete control starts disabled because nothing is selected yet.
        binding.titleView.isEnabled = false
        updateDeleteButtonVisibility()
        val map = JSONObject()

        try {
            map.putOpt("source", "feature")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            map.putOpt("type", "duplicate_file")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.trackEvent("event_file_preview_click", map)
        val duplicateGroupClickListener = object : ItemListener<DuplicateFileGroup> {

            // Clicking the header toggles the whole group: if the group counts as selected, every
            // file is cleared; otherwise every file except the first is selected, so one copy
            // remains. With three files this selects the second and third and leaves two entries
            // in selectedItems.
            override fun onItemClick(item: DuplicateFileGroup?, position: Int) {
                val original = adapter!!.items.subList(1, adapter!!.items.size) as List<DuplicateFileItem>
                if (item!!.selected) {
                    original.forEach {
                        it.selected = false
                    }
                    selectedItems.clear()
                } else {
                    selectedItems.clear()
                    original.forEachIndexed { index, duplicateFileItem ->
                        if (index == 0) {
                            duplicateFileItem.selected = false
                        } else {
                            duplicateFileItem.selected = true
                            selectedItems.add(duplicateFileItem)
                        }
                    }
                }
                refreshSelectionState()
                updateHeaderState()
                adapter!!.notifyDataSetChanged()

            }

            override fun onItemRemove(item: DuplicateFileGroup?) {

            }

        }
        val itemClickListener = object : ItemListener<DuplicateFileItem> {
            override fun onItemClick(item: DuplicateFileItem?, position: Int) {
                // Membership in selectedItems is updated from the old flag before that flag is
                // flipped below; the selection event is tracked only when a file is being
                // selected.
                if (item!!.selected) {
                    selectedItems.remove(item)
                } else {
                    val map = JSONObject()
                    try {
                        map.putOpt("source", "feature")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        map.putOpt("type", "duplicate_file")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    EventTracker.trackEvent("event_file_selected_click", map)
                    selectedItems.add(item)
                }
                item.selected = !item.selected
                refreshSelectionState()
                updateHeaderState()
                adapter!!.notifyDataSetChanged()

            }

            override fun onItemRemove(item: DuplicateFileItem?) {

            }

        }

        fileDataProvider = FileDataProvider.instance
        fileDataProvider.duplicateFileGroups.observe(this, DuplicateListObserver(this))
        adapter = DuplicateFileAdapter()
        adapter!!.register(DuplicateFileItem::class.java, DuplicateFileItemBinder(itemClickListener))
        adapter!!.register(DuplicateFileGroup::class.java, DuplicateGroupBinder(duplicateGroupClickListener))
        val layoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.titleView.setOnClickListener(DuplicatePreClickListener(this))
    }

    fun updateDeleteButtonVisibility() {
        val titleView = binding.titleView
        if (titleView.isEnabled) {
            ResultUtils.setActive(titleView)
        } else {
            ResultUtils.setInactive(titleView)
        }
    }


    /**
     * Derives the header's selected flag from the file rows: it is true only when the first file
     * is unselected and every other file is selected. Example: three files flagged false, true,
     * true give i = 2, and 2 + 1 == 3, so the header shows as selected. Needs at least one file
     * row after the header.
     */
    fun updateHeaderState() {
        //排除header视图只看item的视图
        val subList = adapter!!.items.subList(1, adapter!!.items.size)
        //第一个文件被选中时，文件组不算选中
        if ((subList[0] as DuplicateFileItem).selected) {
            (adapter!!.items[0] as DuplicateFileGroup).selected = false
        } else {
            var i = 0
            subList.forEach {
                if ((it as DuplicateFileItem).selected) {
                    i++
                }
            }
            (adapter!!.items[0] as DuplicateFileGroup).selected = (i + 1 == subList.size)
        }
    }

    fun refreshSelectionState() {
        // Enables the title control only while at least one file is selected, then restyles it to
        // match.
        binding.titleView.isEnabled = selectedItems.size != 0
        updateDeleteButtonVisibility()

    }


    companion object {
        /**
         * Index of the group header row in the adapter list.
         */
        const val HEADER_POSITION = 0
    }
}
