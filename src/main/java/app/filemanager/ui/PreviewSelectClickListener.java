/*
 * Toggles the selection of the item on the current preview page. Only selecting, not deselecting,
 * is recorded as an event tagged with analysisType. The flag is then flipped, the binding's
 * loading flag is set to the new selection state, and the activity refreshes its selection info.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FilePagerAdapter;
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerPreviewActivity;

import app.library.file.scan.model.DuplicateFileItem;

import sdk.analytics.EventTracker;

import org.json.JSONException;
import org.json.JSONObject;

public final class PreviewSelectClickListener implements View.OnClickListener {
    public final FreFileManagerPreviewActivity activity;

    @Override
    public final void onClick(View view) {
        FreFileManagerPreviewActivity freFileManagerPreviewActivity = this.activity;
        // Any exception in the toggle is caught and printed. For example, a null currentVideo
        // fails when selected is read, before anything has changed.
        try {
            FilePagerAdapter filePagerAdapter = freFileManagerPreviewActivity.pagerAdapter;
            DuplicateFileItem currentVideo = filePagerAdapter.getCurrentVideo(freFileManagerPreviewActivity.currentPosition);
            boolean wasSelected = currentVideo.selected;
            if (!wasSelected) {
                JSONObject jsonObject = new JSONObject();
                // A JSON error only drops the type key; the event is still sent.
                try {
                    jsonObject.putOpt("type", freFileManagerPreviewActivity.analysisType);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventTracker.track("event_file_selected_click", jsonObject);
            }
            currentVideo.selected = !wasSelected;
            // setLoading receives the new selection state, which is true when the item has just
            // become selected.
            freFileManagerPreviewActivity.getBinding().setLoading(!wasSelected);
            freFileManagerPreviewActivity.updateSelectionInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PreviewSelectClickListener(FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.activity = freFileManagerPreviewActivity;
    }
}
