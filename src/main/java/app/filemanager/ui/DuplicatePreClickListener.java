/*
 * Handles the delete button on the duplicate preview screen. When the debouncer accepts the click,
 * it records the delete-click and dialog-shown events and then opens a confirmation dialog. A
 * single EventParams with a fixed type value is shared by both events and by the confirm and
 * cancel listeners, so every event from this dialog carries the same parameters.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicatePreActivity;

import app.library.util.ClickDebouncer;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

public final class DuplicatePreClickListener implements View.OnClickListener {
    public final FreFileManagerDuplicatePreActivity activity;

    @Override
    public final void onClick(View view) {
        FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity = this.activity;
        // The shared debouncer is created lazily on first use.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        if (!clickDebouncer.isRapidClick(view)) {
            EventParams eventParams = new EventParams();
            eventParams.put("type", "dulicate_file");
            EventTracker.track("event_file_delete_click", eventParams.params);
            EventTracker.track("event_file_delete_dialog_show", eventParams.params);
            // Confirm goes to PreDeleteConfirmListener and cancel goes to DuplicateCancelListener.
            // Both receive the same eventParams instance that was already tracked above.
            ConfirmDialogHelper.showConfirmDialog(freFileManagerDuplicatePreActivity, freFileManagerDuplicatePreActivity.getString(R.string.delete_file_tips), freFileManagerDuplicatePreActivity.getString(R.string.delete_file_tips_desc), new PreDeleteConfirmClickListener(eventParams, freFileManagerDuplicatePreActivity), new DuplicateCancelListener(eventParams));
        }
    }

    public DuplicatePreClickListener(FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity) {
        this.activity = freFileManagerDuplicatePreActivity;
    }
}
