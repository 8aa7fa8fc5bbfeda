/*
 * Toggles select-all on the file manager list. When switching on, it records a selection event
 * with source and type. It then flips allSelected, mirrors the new value into the binding's
 * loading flag, and sets every adapter item's selected flag to match. selectedItems is rebuilt to
 * hold either all items or none, after which the activity updates its selection state and the
 * adapter redraws.
 */
package app.filemanager.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import app.library.file.scan.model.DuplicateFileItem;

import sdk.analytics.EventTracker;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapter.DuplicateFileAdapter;

public final class SelectAllClickListener implements View.OnClickListener {
    public final FreFileManagerActivity activity;

    @Override
    public final void onClick(View view) {
        FreFileManagerActivity freFileManagerActivity = this.activity;
        // Only selecting all is tracked; clearing the selection sends no event.
        if (!freFileManagerActivity.allSelected) {
            JSONObject jsonObject = new JSONObject();
            // Each key has its own try block, so a failure on source still lets type be added.
            try {
                jsonObject.putOpt("source", freFileManagerActivity.source);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                jsonObject.putOpt("type", freFileManagerActivity.fileType);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventTracker.track("event_file_selected_click", jsonObject);
        }
        boolean selectAll = !freFileManagerActivity.allSelected;
        freFileManagerActivity.allSelected = selectAll;
        freFileManagerActivity.getBinding().setLoading(freFileManagerActivity.allSelected);
        DuplicateFileAdapter duplicateFileAdapter = freFileManagerActivity.adapter;
        List list = duplicateFileAdapter.getItems();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((DuplicateFileItem) it.next()).selected = selectAll;
        }
        if (selectAll) {
            // Clearing before addAll keeps the set exact. For example, if 2 of 5 items were
            // already selected, it holds exactly those 5 afterwards rather than 7.
            freFileManagerActivity.selectedItems.clear();
            freFileManagerActivity.selectedItems.addAll(list);
        } else {
            freFileManagerActivity.selectedItems.clear();
        }
        // Called after selectedItems is rebuilt so the activity sees the final selection.
        freFileManagerActivity.updateSelectionState();
        RecyclerView.Adapter adapter = freFileManagerActivity.adapter;
        // Redraws after the flags change so every row shows its new state.
        adapter.notifyDataSetChanged();
    }

    public SelectAllClickListener(FreFileManagerActivity freFileManagerActivity) {
        this.activity = freFileManagerActivity;
    }
}
