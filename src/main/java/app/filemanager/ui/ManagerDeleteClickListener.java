/*
 * Handles the delete button on the file manager screen. When the debouncer accepts the click, it
 * records the delete-click and dialog-shown events and opens a confirmation dialog. One
 * EventParams instance, tagged with the activity's fileType, is shared by both events and by the
 * confirm and cancel listeners.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import app.library.util.ClickDebouncer;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

public final class ManagerDeleteClickListener implements View.OnClickListener {
    public final FreFileManagerActivity activity;

    @Override
    public final void onClick(View view) {
        FreFileManagerActivity freFileManagerActivity = this.activity;
        // The shared debouncer is created lazily on first use.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        if (!clickDebouncer.isRapidClick(view)) {
            EventParams eventParams = new EventParams();
            // The type comes from the activity's fileType instead of a fixed value, so the events
            // reflect what the screen lists.
            eventParams.put("type", freFileManagerActivity.fileType);
            EventTracker.track("event_file_delete_click", eventParams.params);
            EventTracker.track("event_file_delete_dialog_show", eventParams.params);
            // Confirm goes to ManagerDeleteConfirmListener, which calls deleteFiles, and cancel
            // goes to ManagerCancelListener.
            ConfirmDialogHelper.showConfirmDialog(freFileManagerActivity, freFileManagerActivity.getString(R.string.delete_file_tips), freFileManagerActivity.getString(R.string.delete_file_tips_desc), new ManagerDeleteConfirmListener(eventParams, freFileManagerActivity), new ManagerCancelListener(eventParams));
        }
    }

    public ManagerDeleteClickListener(FreFileManagerActivity freFileManagerActivity) {
        this.activity = freFileManagerActivity;
    }
}
