/*
 * Shows groups of identical files in a two-column grid and lets the user pick copies to delete.
 * Toggling a group selects every copy but its first. Tapping a group opens a preview screen, and
 * on return onResume re-reads that group's item flags through pendingGroup. selectedGroups and
 * selectedFiles hold the selection shared with the delete action, and each change to them should
 * be followed by updateDeleteView. Data comes from the shared FileDataProvider, whose live data is
 * observed by DuplicateDataObserver.
 */
package com.dravivia.server.ctswifi.function.filemanager

import app.filemanager.ui.LoadingDialog
import app.filemanager.ui.PromptDismissClickListener
import app.filemanager.ui.DuplicateSelectAllClickListener
import app.filemanager.ui.ItemListener
import app.filemanager.ui.DuplicateDataObserver
import app.filemanager.ui.DeleteClickListener

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import common.util.ResultUtils
import app.adapter.DuplicateFileAdapter
import com.dravivia.server.ctswifi.R
import com.dravivia.server.ctswifi.base.FreBaseActivity
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity
import app.library.LibraryApp
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider
import app.library.duplicate.model.DuplicateFileGroup
import app.library.file.scan.model.DuplicateFileItem
import app.startup.ui.BaseViewModel
import app.ui.binding.RecyclerLayoutBinding
import app.permission.BackPromptDialog
import file.list.DuplicateFileGroupAdapterItem
import sdk.analytics.EventTracker
import org.json.JSONException
import org.json.JSONObject
import app.tracker.util.DebugLog

class FreFileManagerDuplicateFileActivity : FreBaseActivity<BaseViewModel, RecyclerLayoutBinding>() {
    @JvmField var adapter: DuplicateFileAdapter? = null
    /**
     * True when the adapter holds exactly as many groups as selectedGroups; it is recomputed on
     * each toggle and passed to binding.setEnabled.
     */
    @JvmField var allSelected = false
    /**
     * Shared instance set in initView; onDestroy and the delete action call load on it, so they
     * need initView to have run.
     */
    lateinit var fileDataProvider: FileDataProvider
    @JvmField val selectedGroups = ArrayList<DuplicateFileGroup>()
    /**
     * Copies marked for deletion, kept beside each item's selected flag; the delete action walks
     * the flags of items in selectedGroups and only clears this list.
     */
    @JvmField val selectedFiles = ArrayList<DuplicateFileItem>()
    /**
     * Group last opened in the preview screen, consumed and reset to null by onResume.
     */
    @JvmField var pendingGroup: DuplicateFileGroup? = null

    var loader: LoadingDialog? = null

    companion object {
        const val REQUEST_CODE = 0
    }

    override fun getLayoutId(): Int = R.layout.fre_activity_duplicate_file

    override fun getViewModelClass(): Class<BaseViewModel> = BaseViewModel::class.java


    override fun initView() {
        binding.subtitleView.isEnabled = false
        updateDeleteButton()
        val appConfig = LibraryApp.appConfig()
        // The hint layout shows while this config key is false or missing, and hides once it is
        // true.
        if (!appConfig.getBoolean("is_prompt_dupliate_file", false)) {
            binding.leftLayout.visibility = View.VISIBLE
        } else {
            binding.leftLayout.visibility = View.GONE
        }

        binding.titleView.setOnClickListener(PromptDismissClickListener(appConfig, this))
        binding.imageView.setOnClickListener(DuplicateSelectAllClickListener(this))

        val listener = object : ItemListener<DuplicateFileGroup> {
            // Remembers the group so onResume can re-sync it, then opens the preview with the
            // group's md5 and checked state; a null item throws at the !!.
            override fun onItemClick(item: DuplicateFileGroup?, position: Int) {
                pendingGroup = item
                val md5 = item!!.md5
                val checked = item.checked
                val intent = Intent(
                    this@FreFileManagerDuplicateFileActivity,
                    FreFileManagerDuplicatePreActivity::class.java
                )
                intent.putExtra("file_md5", md5)
                intent.putExtra("is_checked", checked)
                startActivityForResult(intent, REQUEST_CODE)
            }

            // Acts as a toggle: the branch tests the group's current checked value, and the flag
            // is flipped only at the end.
            override fun onItemRemove(item: DuplicateFileGroup?) {
                if (item!!.checked) {
                    selectedGroups.remove(item)
                    item.items.forEach {
                        it.selected = false
                    }
                    selectedFiles.removeAll(item.items)
                } else {
                    // The selection event is tracked only when a group goes from unchecked to
                    // checked.
                    val `object` = JSONObject()
                    try {
                        `object`.putOpt("source", "feature")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    try {
                        `object`.putOpt("type", "duplicate_file")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    EventTracker.track("event_file_selected_click", `object`)
                    selectedGroups.add(item)
                    // The first file of a group is kept, all other copies get selected
                    item.items.forEachIndexed { index, duplicateFileItem ->
                        if (index > 0) {
                            duplicateFileItem.selected = true
                            selectedFiles.add(duplicateFileItem)
                        } else {
                            // The first copy's selected flag is left as it is; the copy is only
                            // taken out of selectedFiles, and the delete action never deletes
                            // index 0.
                            selectedFiles.remove(duplicateFileItem)
                        }
                    }
                }
                // Example: with 3 groups shown, selecting the third brings selectedGroups to 3 and
                // sets true; deselecting any one gives 2 of 3 and false.
                allSelected = adapter!!.items.size == selectedGroups.size
                updateDeleteView()
                binding.setEnabled(allSelected)
                item.checked = !item.checked
                adapter!!.notifyDataSetChanged()
            }
        }
        adapter = DuplicateFileAdapter()
        adapter!!.register(DuplicateFileGroup::class, DuplicateFileGroupAdapterItem(listener))
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.setLayoutManager(gridLayoutManager)
        binding.recyclerView.setAdapter(adapter)

        binding.setEnabled(allSelected)

        fileDataProvider = FileDataProvider.instance
        fileDataProvider.liveData.observe(this, DuplicateDataObserver(this))
        fileDataProvider.load()
        binding.subtitleView.setOnClickListener(DeleteClickListener(this))
        val `object` = JSONObject()
        try {
            `object`.putOpt("source", "feature")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            `object`.putOpt("type", "duplicate_file")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        EventTracker.track("event_file_page_show", `object`)

    }

    /**
     * Styles the button from its current isEnabled value, so it must run after that value changes.
     */
    fun updateDeleteButton() {
        if (binding.subtitleView.isEnabled) {
            ResultUtils.setActive(binding.subtitleView)
        } else {
            ResultUtils.setInactive(binding.subtitleView)
        }
    }

    fun updateDeleteView() {
        DebugLog.debug("checkDeleteView")
        // The button is enabled while at least one group is selected, whatever the number of
        // selected copies.
        binding.subtitleView.isEnabled = selectedGroups.size != 0
        updateDeleteButton()
    }

    /**
     * Back never closes the screen directly: super is not called, and only the prompt's close
     * action finishes the activity.
     */
    override fun onBackPressed() {
        val backDialogListener: FreBaseTaskRunActivity.BackDialogListener = object : FreBaseTaskRunActivity.BackDialogListener {
            override fun onContinueClick() {
                EventTracker.track("event_return_break_continue_click");
            }

            override fun onCloseClick() {
                EventTracker.track("event_return_break_close_click");
                this@FreFileManagerDuplicateFileActivity.finish();
            }
        }
        EventTracker.track("event_return_break_show", "source", "file_page");
        val backPromptDialog = BackPromptDialog()
        backPromptDialog.showBackPrompt(backDialogListener, supportFragmentManager)


    }

    override fun onDestroy() {
        super.onDestroy()
        // Reloads the shared provider, then drops the loading dialog by nulling its inner dialog
        // and this reference.
        fileDataProvider.load()
        loader?.let {
            it.dismiss()
            it.dialog = null
            loader = null

        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Re-sync the selection of the group that was opened in the preview screen
            val group = pendingGroup
            if (group != null) {
                // The group leaves both lists and returns only if the preview left a copy
                // selected. Example: copies A, B, C with only C selected puts C back in
                // selectedFiles and the group back as checked; with none selected, the group stays
                // out and unchecked.
                selectedGroups.remove(group)
                var hasSelected = false
                group.also {
                    DebugLog.debug("duplicateFileData remove")
                    for (duplicateFileItem in it.items) {
                        selectedFiles.remove(duplicateFileItem)
                        if (duplicateFileItem.selected) {
                            hasSelected = true
                            selectedFiles.add(duplicateFileItem)
                        }
                    }
                }
                group.checked = hasSelected
                if (hasSelected) {
                    selectedGroups.add(group)
                }
            }
            pendingGroup = null
            adapter?.notifyDataSetChanged()
            updateDeleteView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
