/*
 * Receives each new list of duplicate-file groups and carries the user's previous selection onto
 * it before handing the list to the adapter. It snapshots the selected groups and the paths of
 * selected files, then clears the activity's selection lists. It rebuilds them from the new groups
 * by matching group keys and file paths. Afterwards it refreshes the count text, the list view and
 * the delete controls.
 */
package app.filemanager.ui;

import com.dravivia.server.ctswifi.R;
import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicateFileActivity;

import app.library.duplicate.model.DuplicateFileGroup;
import app.library.file.scan.model.DuplicateFileItem;

import app.adapter.DuplicateFileAdapter;
import app.tracker.util.DebugLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class DuplicateDataObserver implements Observer {
    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateDataObserver(FreFileManagerDuplicateFileActivity freFileManagerDuplicateFileActivity) {
        this.activity = freFileManagerDuplicateFileActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        DebugLog.debug("duplicateFileData observe()");
        // The snapshot must be taken before the clears below, because the same list objects are
        // refilled from the new data.
        ArrayList<DuplicateFileGroup> previousGroups = new ArrayList<>();
        previousGroups.addAll(activity.selectedGroups);
        HashSet<String> selectedPaths = new HashSet<>();
        for (DuplicateFileItem item : activity.selectedFiles) {
            if (item.selected) {
                selectedPaths.add(item.file.getPath());
            }
        }
        activity.selectedGroups.clear();
        activity.selectedFiles.clear();
        // restore the previous selection onto the new data
        boolean currentGroupFound = false;
        // Example: if group A holding /a/2 was selected and the new list holds A and B, A is
        // marked selected, and /a/2 is marked again and added back. B ends unselected. Files are
        // restored only inside groups whose key was selected.
        for (DuplicateFileGroup group : (List<DuplicateFileGroup>) list) {
            boolean selected = false;
            for (DuplicateFileGroup previous : previousGroups) {
                if (Objects.equals(previous.key, group.key)) {
                    selected = true;
                }
            }
            group.selected = selected;
            if (selected) {
                activity.selectedGroups.add(group);
                for (DuplicateFileItem item : group.files) {
                    if (selectedPaths.contains(item.file.getPath())) {
                        item.selected = true;
                        activity.selectedFiles.add(item);
                    }
                }
            }
            DuplicateFileGroup currentGroup = activity.pendingGroup;
            if (currentGroup == null || !Objects.equals(currentGroup.key, group.key)) {
                continue;
            }
            currentGroupFound = true;
        }
        // The pending group is dropped when no group in the new list has its key, which includes
        // the case of an empty list.
        if (!currentGroupFound) {
            activity.pendingGroup = null;
        }
        DuplicateFileAdapter adapter = activity.adapter;
        adapter.setItems(list);
        activity.getBinding().duplicateCountText.setText(activity.getString(R.string.fre_duplicate_count, Integer.valueOf(list.size())));
        adapter.notifyDataSetChanged();
        activity.updateDeleteView();
    }
}
