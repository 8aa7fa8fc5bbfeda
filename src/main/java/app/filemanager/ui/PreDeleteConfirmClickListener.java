/*
 * Confirm handler for the delete dialog on the duplicate preview screen. It logs and reports the
 * confirm event, and shows a non-cancelable loading dialog if the activity is still alive. It then
 * submits a DuplicateDeleteTask for the activity to TaskExecutor.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicatePreActivity;
import com.dravivia.server.ctswifi.function.filemanager.DuplicateDeleteTask;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;
import app.tracker.util.DebugLog;
import app.prefs.TaskExecutor;

public final class PreDeleteConfirmClickListener implements View.OnClickListener {
    public final EventParams data;
    public final FreFileManagerDuplicatePreActivity activity;

    public PreDeleteConfirmClickListener(EventParams eventParams, FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity) {
        this.data = eventParams;
        this.activity = freFileManagerDuplicatePreActivity;
    }

    @Override
    public final void onClick(View view) {
        DebugLog.debug("delete files");
        EventTracker.track("event_file_delete_dialog_confirm", data.params);
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The loader is created lazily and stored on the activity, so later confirms reuse
                // one dialog. The task still runs when the activity is finishing.
                if (activity.getLoadingDialog() == null) {
                    activity.setLoadingDialog(new LoadingDialog(activity));
                }
                LoadingDialog loadingDialog = activity.getLoadingDialog();
                loadingDialog.show(false);
            }
            TaskExecutor.execute(new DuplicateDeleteTask(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
