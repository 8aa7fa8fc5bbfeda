/*
 * Records the delete-dialog cancel event when the preview screen's confirmation dialog is
 * cancelled. It sends the parameters that were built when the dialog opened.
 */
package app.filemanager.ui;

import android.view.View;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

public final class PreviewCancelListener implements View.OnClickListener {
    public final EventParams dialogData;

    @Override
    public final void onClick(View view) {
        EventParams eventParams = this.dialogData;
        EventTracker.track("event_file_delete_dialog_cancel", eventParams.params);
    }

    public PreviewCancelListener(EventParams eventParams) {
        this.dialogData = eventParams;
    }
}
