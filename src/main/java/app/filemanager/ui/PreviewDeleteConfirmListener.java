/*
 * Runs when the user confirms the preview screen's delete dialog. It logs, records the confirm
 * event with the shared parameters, and asks the activity to delete the selected files.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerPreviewActivity;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

import app.tracker.util.DebugLog;

public final class PreviewDeleteConfirmListener implements View.OnClickListener {
    public final FreFileManagerPreviewActivity activity;
    public final EventParams dialogData;

    @Override
    public final void onClick(View view) {
        EventParams eventParams = this.dialogData;
        FreFileManagerPreviewActivity freFileManagerPreviewActivity = this.activity;
        DebugLog.log("delete files");
        EventTracker.track("event_file_delete_dialog_confirm", eventParams.params);
        // Exceptions from deleteSelectedFiles are caught and printed so the click does not crash
        // the screen. The confirm event is already recorded by then.
        try {
            freFileManagerPreviewActivity.deleteSelectedFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PreviewDeleteConfirmListener(EventParams eventParams, FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.dialogData = eventParams;
        this.activity = freFileManagerPreviewActivity;
    }
}
