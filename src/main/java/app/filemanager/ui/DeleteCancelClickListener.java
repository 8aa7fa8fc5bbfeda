/*
 * Click handler for the cancel button of the duplicate-file delete dialog; it only reports the
 * cancel event, reusing the params map built when the dialog was opened.
 */
package app.filemanager.ui;

import android.view.View;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

public final class DeleteCancelClickListener implements View.OnClickListener {
    public final EventParams data;

    public DeleteCancelClickListener(EventParams eventParams) {
        this.data = eventParams;
    }

    @Override
    public final void onClick(View view) {
        EventTracker.track("event_file_delete_dialog_cancel", data.params);
    }
}
