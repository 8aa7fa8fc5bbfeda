/*
 * Handles a delete click on the duplicate-file screen. When the click is not rejected as rapid, it
 * reports the click and the dialog opening, then shows a confirm dialog. The same EventParams
 * instance goes to both the confirm and the cancel listeners, so every event in that dialog flow
 * carries the same type value.
 */
package app.filemanager.ui;

import com.dravivia.server.ctswifi.R;
import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicateFileActivity;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;
import app.library.util.ClickDebouncer;

public final class DeleteClickListener implements View.OnClickListener {
    public final FreFileManagerDuplicateFileActivity activity;

    public DeleteClickListener(FreFileManagerDuplicateFileActivity freFileManagerDuplicateFileActivity) {
        this.activity = freFileManagerDuplicateFileActivity;
    }

    @Override
    public final void onClick(View view) {
        // The shared debouncer is created on first use, and later clicks reuse the same instance,
        // so the rapid-click check can compare against earlier clicks.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer debouncer = ClickDebouncer.instance;
        if (!debouncer.isRapidClick(view)) {
            EventParams params = new EventParams();
            params.put("type", "dulicate_file");
            EventTracker.track("event_file_delete_click", params.params);
            EventTracker.track("event_file_delete_dialog_show", params.params);
            ConfirmDialogHelper.showConfirmDialog(activity, activity.getString(R.string.delete_file_tips), activity.getString(R.string.delete_file_tips_desc), new DeleteConfirmClickListener(params, activity), new DeleteCancelClickListener(params));
        }
    }
}
