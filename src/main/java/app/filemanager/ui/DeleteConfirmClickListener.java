/*
 * Runs when the user confirms deletion of duplicate files. It reports the confirm event and shows
 * a non-cancelable loading dialog if the activity is still alive. It then hands the deletion to
 * TaskExecutor as a DeleteDuplicateFilesAction for the activity.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerDuplicateFileActivity;
import com.dravivia.server.ctswifi.function.filemanager.DeleteDuplicateFilesAction;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;
import app.tracker.util.DebugLog;
import app.prefs.TaskExecutor;

public final class DeleteConfirmClickListener implements View.OnClickListener {
    public final EventParams data;
    public final FreFileManagerDuplicateFileActivity activity;

    public DeleteConfirmClickListener(EventParams eventParams, FreFileManagerDuplicateFileActivity freFileManagerDuplicateFileActivity) {
        this.data = eventParams;
        this.activity = freFileManagerDuplicateFileActivity;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.track("event_file_delete_dialog_confirm", data.params);
        DebugLog.debug("delete files");
        try {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                // The loader is created once and stored on the activity, so repeated confirms
                // reuse the same dialog instead of stacking new ones.
                if (activity.getLoader() == null) {
                    activity.setLoader(new LoadingDialog(activity));
                }
                LoadingDialog loadingDialog = activity.getLoader();
                loadingDialog.show(false);
            }
            // The task is submitted even when the activity is finishing; only the dialog is
            // skipped then. Any exception here is printed and the click ends.
            TaskExecutor.execute(new DeleteDuplicateFilesAction(activity));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
