/*
 * Toggles select-all on the duplicate-file screen. Turning it on marks every group in the adapter
 * selected and selects every file but the first of each group, so each group keeps one unselected
 * file. Turning it off clears the flags on the currently selected groups and files and empties
 * both selection lists. The activity's allSelected flag, the binding and the delete view are kept
 * in step with the new state.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicateFileActivity;

import app.adapter.DuplicateFileAdapter;
import sdk.analytics.EventTracker;
import app.library.duplicate.model.DuplicateFileGroup;
import app.library.file.scan.model.DuplicateFileItem;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DuplicateSelectAllClickListener implements View.OnClickListener {
    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateSelectAllClickListener(FreFileManagerDuplicateFileActivity freFileManagerDuplicateFileActivity) {
        this.activity = freFileManagerDuplicateFileActivity;
    }

    @Override
    public final void onClick(View view) {
        // The selection event is reported only when switching from off to on.
        if (!activity.allSelected) {
            JSONObject object = new JSONObject();
            try {
                object.putOpt("source", "feature");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                object.putOpt("type", "duplicate_file");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker.track("event_file_selected_click", object);
        }
        boolean selectAll = !activity.allSelected;
        activity.allSelected = selectAll;
        activity.getBinding().setSelectAll(selectAll);
        DuplicateFileAdapter adapter = activity.adapter;
        List groups = adapter.getItems();
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            ((DuplicateFileGroup) iterator.next()).selected = selectAll;
        }
        if (selectAll) {
            activity.selectedGroups.clear();
            activity.selectedFiles.clear();
            // All adapter groups join selectedGroups, but selectedFiles gets only the files after
            // the first. For example, a group of three files adds two, and a group of one adds
            // none.
            activity.selectedGroups.addAll(groups);
            for (DuplicateFileGroup group : (List<DuplicateFileGroup>) groups) {
                Iterator<DuplicateFileItem> fileIterator = group.files.iterator();
                int index = 0;
                while (fileIterator.hasNext()) {
                    DuplicateFileItem item = fileIterator.next();
                    // keep the first file of each group, select the others
                    item.selected = index > 0;
                    if (index > 0) {
                        activity.selectedFiles.add(item);
                    }
                    index++;
                }
            }
        } else {
            // Only items found in the selection lists are reset here. Every adapter group flag was
            // already set to false by the loop above.
            Iterator<DuplicateFileItem> fileIterator = activity.selectedFiles.iterator();
            while (fileIterator.hasNext()) {
                fileIterator.next().selected = false;
            }
            Iterator<DuplicateFileGroup> groupIterator = activity.selectedGroups.iterator();
            while (groupIterator.hasNext()) {
                groupIterator.next().selected = false;
            }
            activity.selectedGroups.clear();
            activity.selectedFiles.clear();
        }
        activity.updateDeleteView();
        adapter.notifyDataSetChanged();
    }
}
