/*
 * Records the delete-dialog cancel event when the duplicate screen's confirmation dialog is
 * cancelled. It sends the same parameters that were prepared when the dialog was shown.
 */
package app.filemanager.ui;

import android.view.View;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

public final class DuplicateCancelListener implements View.OnClickListener {
    public final EventParams dialogData;

    @Override
    public final void onClick(View view) {
        EventParams eventParams = this.dialogData;
        EventTracker.track("event_file_delete_dialog_cancel", eventParams.params);
    }

    public DuplicateCancelListener(EventParams eventParams) {
        this.dialogData = eventParams;
    }
}
