/*
 * Reacts to a new list of duplicate groups by finding the group whose md5 equals the activity's
 * fileMd5 and showing that group in the activity's adapter. The adapter list holds the group
 * itself followed by its items, and items already marked selected are added to the activity's
 * selectedItems. After the list is updated, the activity refreshes its selection and header state.
 * When no group matches, the activity finishes.
 */
package app.filemanager.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicatePreActivity;

import app.library.duplicate.model.DuplicateFileGroup;
import app.library.file.scan.model.DuplicateFileItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.tracker.util.DebugLog;

import app.adapter.DuplicateFileAdapter;

public final class DuplicateListObserver implements Observer {
    public final FreFileManagerDuplicatePreActivity activity;

    @Override
    public final void onChanged(Object obj) {
        DuplicateFileGroup duplicateFileGroup;
        FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity = this.activity;
        // The value is cast unchecked, and a null emission would fail at iterator().
        List<DuplicateFileGroup> groups = (List) obj;
        Object[] logArgs = new Object[1];
        String fileMd5 = freFileManagerDuplicatePreActivity.fileMd5;
        logArgs[0] = fileMd5;
        DebugLog.log("file md5:%s", logArgs);
        Iterator<DuplicateFileGroup> it = groups.iterator();
        duplicateFileGroup = null;
        // the last group whose md5 matches the opened file wins
        while (it.hasNext()) {
            DuplicateFileGroup next = it.next();
            String groupMd5 = next.md5;
            String targetMd5 = freFileManagerDuplicatePreActivity.fileMd5;
            if (Intrinsics.areEqual(groupMd5, targetMd5)) {
                duplicateFileGroup = next;
            }
        }
        if (duplicateFileGroup != null) {
            List<DuplicateFileItem> items = duplicateFileGroup.items;
            for (DuplicateFileItem duplicateFileItem : items) {
                duplicateFileItem.fileInfo.getSize();
            }
            // The list mixes types: index 0 is the group, then its items in order. For example, a
            // group with 3 items gives 4 entries.
            ArrayList arrayList = new ArrayList();
            arrayList.add(duplicateFileGroup);
            for (DuplicateFileItem item : items) {
                if (item.selected) {
                    // selectedItems is not cleared here, so each emission appends the selected
                    // items of the matched group to whatever it already holds.
                    freFileManagerDuplicatePreActivity.selectedItems.add(item);
                }
                arrayList.add(item);
            }
            DuplicateFileAdapter duplicateFileAdapter = freFileManagerDuplicatePreActivity.adapter;
            duplicateFileAdapter.setItems(arrayList);
            DuplicateFileAdapter listAdapter = freFileManagerDuplicatePreActivity.adapter;
            listAdapter.notifyDataSetChanged();
            // Runs after notifyDataSetChanged so the selection and header state match the new
            // list.
            freFileManagerDuplicatePreActivity.refreshSelectionState();
            freFileManagerDuplicatePreActivity.updateHeaderState();
        }
        // No matching group, including an empty list, closes the screen.
        if (duplicateFileGroup == null) {
            freFileManagerDuplicatePreActivity.finish();
        }
    }

    public DuplicateListObserver(FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity) {
        this.activity = freFileManagerDuplicatePreActivity;
    }
}
