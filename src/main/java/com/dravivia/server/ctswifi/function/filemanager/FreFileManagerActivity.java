/*
 * Shows one tabbed list of scanned files at a time, fed by the matching FileDataProvider LiveData;
 * switching tabs swaps which LiveData is observed. Tapping an item opens the preview pager, and
 * the remove action toggles its selection. The selection drives the count, the size and the delete
 * button. Deleting runs on a worker thread and then asks the provider for a full rescan; the new
 * lists come back through the observer and reset the selection.
 */
package com.dravivia.server.ctswifi.function.filemanager;

import com.dravivia.server.ctswifi.R;
import android.content.Intent;
import android.text.format.Formatter;

import androidx.lifecycle.LiveData;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileDataProvider;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.control.FileManagerDataProvider;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium;
import com.google.android.material.tabs.TabLayout;

import app.filemanager.ui.FileListObserver;
import app.filemanager.ui.ItemListener;
import app.filemanager.ui.ManagerDeleteClickListener;
import app.filemanager.ui.SelectAllClickListener;
import app.filemanager.ui.TabSelectRunnable;
import app.library.file.scan.model.DuplicateFileItem;
import app.startup.ui.BaseViewModel;
import app.ui.binding.ActivityTabBinding;
import app.wifi.base.core.clean.function.filemanager.store.FileStoreHelper;
import app.wifi.base.core.util.toast.ToastUtil;
import file.list.FileListAdapter;
import app.adapter.DuplicateFileAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the files of one media type (tabs: documents, images, videos, big files) from
 * FileDataProvider. Files can be selected, deleted, or opened in the preview pager.
 * Extras: "media_type" (media_type_doc/image/video/bigfile), "source".
 */
public final class FreFileManagerActivity extends FreBaseActivity<BaseViewModel, ActivityTabBinding> {
    /**
     * The three arrays are indexed by tab position: index i gives that tab's extra value,
     * analytics name and title.
     */
    private static final String[] MEDIA_TYPES = {"media_type_doc", "media_type_image", "media_type_video", "media_type_bigfile"};
    private static final String[] FILE_TYPES = {"document", "picture", "video", "big_file"};
    private static final String[] TAB_TITLES = {"文档", "图片", "视频", "大文件"};

    /** Analytics name of the shown type. */
    public String fileType = "";
    public String source;
    public boolean allSelected;
    public DuplicateFileAdapter adapter;
    public final ArrayList<DuplicateFileItem> selectedItems = new ArrayList<>();
    private String mediaType;
    private LiveData<List<Medium>> mediaLiveData;

    @Override
    public int getLayoutId() {
        // fre_activity_fm_image_video
        return R.layout.fre_activity_fm_image_video;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    @Override
    public void initView() {
        source = getIntent().getStringExtra("source");
        String requested = getIntent().getStringExtra("media_type");
        adapter = new DuplicateFileAdapter();
        ItemListener<DuplicateFileItem> listener = new ItemListener<DuplicateFileItem>() {
            @Override
            public void onItemClick(DuplicateFileItem item, int position) {
                openPreview(position);
            }

            @Override
            public void onItemRemove(DuplicateFileItem item) {
                toggle(item);
            }
        };
        // Registers the file row binder for DuplicateFileItem rows; item clicks go to openPreview
        // and remove actions to toggle.
        adapter.register((Class) DuplicateFileItem.class, new FileListAdapter((ItemListener) listener));
        getBinding().recyclerView.setAdapter(adapter);
        getBinding().icon.setOnClickListener(new SelectAllClickListener(this));
        getBinding().contentLayout.setOnClickListener(new ManagerDeleteClickListener(this));
        TabLayout tabLayout = getBinding().tabLayout;
        for (String title : TAB_TITLES) {
            // Tabs are added unselected, so no onTabSelected fires before the listener is
            // attached.
            tabLayout.addTab(tabLayout.newTab().setText(title), false);
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showType(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // A known media_type selects its tab, which fires onTabSelected and so showType. A missing
        // or unknown one defers to a TabSelectRunnable posted on the tab layout.
        int index = java.util.Arrays.asList(MEDIA_TYPES).indexOf(requested);
        if (index >= 0) {
            tabLayout.getTabAt(index).select();
        } else {
            tabLayout.post(new TabSelectRunnable(this));
        }
    }

    /** Switches the list to the media type of tab index and loads it. */
    private void showType(int index) {
        mediaType = MEDIA_TYPES[index];
        fileType = FILE_TYPES[index];
        FileDataProvider provider = FileDataProvider.instance;
        // Removing the previous tab's observers keeps a single list feeding the adapter.
        if (mediaLiveData != null) {
            mediaLiveData.removeObservers(this);
        }
        mediaLiveData = index == 0 ? provider.getDocLiveData() : index == 1 ? provider.getImageLiveData()
                : index == 2 ? provider.getVideoLiveData() : provider.getBigFileLiveData();
        // If the provider has already posted this list, the observer receives it once the activity
        // is active, so tab switches after the first scan need no rescan.
        mediaLiveData.observe(this, new FileListObserver(this));
        // loadAll() scans only while no scan has finished yet.
        provider.loadAll();
    }

    /** Wraps the scanned files into selectable items. */
    public void setMediaList(List<Medium> list) {
        List<DuplicateFileItem> items = new ArrayList<>();
        if (list != null) {
            for (Medium medium : list) {
                items.add(new DuplicateFileItem(medium));
            }
        }
        updateFileList(items);
    }

    /** Shows a new item list; the selection starts empty. */
    public void updateFileList(List<DuplicateFileItem> list) {
        // A new list replaces every item, so old selections would point at rows no longer shown.
        selectedItems.clear();
        allSelected = false;
        getBinding().setLoading(false);
        adapter.setItems(list);
        adapter.notifyDataSetChanged();
        updateSelectionState();
    }

    private void toggle(DuplicateFileItem item) {
        item.selected = !item.selected;
        if (item.selected) {
            selectedItems.add(item);
        } else {
            selectedItems.remove(item);
        }
        // Example: with 3 items, selecting the third makes 3 == 3 and sets allSelected to true. An
        // empty list is never all selected.
        allSelected = !adapter.getItems().isEmpty() && selectedItems.size() == adapter.getItems().size();
        getBinding().setLoading(allSelected);
        updateSelectionState();
        adapter.notifyDataSetChanged();
    }

    /** Shows the selected count and size; delete is enabled only with a selection. */
    public void updateSelectionState() {
        long total = 0;
        for (DuplicateFileItem item : selectedItems) {
            total += item.file.getSize();
        }
        getBinding().titleText.setText("已选" + selectedItems.size() + "项");
        getBinding().subtitleText.setText(Formatter.formatFileSize(this, total));
        getBinding().contentLayout.setEnabled(!selectedItems.isEmpty());
    }

    private void openPreview(int position) {
        // The copy is handed over before the preview starts, so its position extra indexes the
        // same order as this list.
        FileManagerDataProvider.instance.videos.setValue((List) new ArrayList<>(adapter.getItems()));
        Intent intent = new Intent(this, FreFileManagerPreviewActivity.class);
        intent.putExtra("media_type", mediaType);
        intent.putExtra("position", position);
        intent.putExtra("source", source);
        startActivity(intent);
    }

    /** Deletes the selected files off the main thread, then rescans and reports the freed size. */
    public void deleteFiles() {
        // A snapshot is needed because selectedItems is cleared on the main thread when the
        // rescan's lists arrive.
        List<DuplicateFileItem> toDelete = new ArrayList<>(selectedItems);
        new Thread(() -> {
            long total = 0;
            for (DuplicateFileItem item : toDelete) {
                File file = new File(item.file.getPath());
                // Only files that still exist and are actually deleted add to the freed size.
                // Example: if 10 MB and 5 MB are selected and the second delete fails, the toast
                // reports 10 MB.
                if (file.exists() && file.delete()) {
                    total += item.file.getSize();
                    FileStoreHelper.notifyFileDeleted(getApplicationContext(), file.getPath());
                }
            }
            // refresh() rescans with duplicates; its posted lists reach FileListObserver and
            // rebuild the list.
            FileDataProvider.instance.refresh();
            // Copied into an effectively final local so the UI lambda can capture it.
            long freed = total;
            runOnUiThread(() -> ToastUtil.showToast(this, Formatter.formatFileSize(this, freed) + " 空间已经释放"));
        }).start();
    }
}
