/*
 * Runs when the user confirms the file manager's delete dialog. It records the confirm event with
 * the shared parameters, logs, and then asks the activity to delete its files.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

import app.tracker.util.DebugLog;

public final class ManagerDeleteConfirmListener implements View.OnClickListener {
    public final FreFileManagerActivity activity;
    public final EventParams dialogData;

    @Override
    public final void onClick(View view) {
        EventParams eventParams = this.dialogData;
        FreFileManagerActivity freFileManagerActivity = this.activity;
        EventTracker.track("event_file_delete_dialog_confirm", eventParams.params);
        DebugLog.log("delete files");
        // Any exception from deleteFiles is caught and printed, so the click handler does not
        // crash. The confirm event has already been sent by this point.
        try {
            freFileManagerActivity.deleteFiles();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ManagerDeleteConfirmListener(EventParams eventParams, FreFileManagerActivity freFileManagerActivity) {
        this.dialogData = eventParams;
        this.activity = freFileManagerActivity;
    }
}
