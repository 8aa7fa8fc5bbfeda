/*
 * Handles the delete button on the preview screen. Once the debouncer accepts the click, it scans
 * the pager adapter's items. It opens the confirmation dialog only if at least one item is
 * selected; otherwise the click is ignored and no event is sent. The parameters, tagged with the
 * activity's analysisType, are shared by the click, dialog-shown, confirm and cancel events.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.filemanager.FilePagerAdapter;
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerPreviewActivity;

import app.library.util.ClickDebouncer;

import app.library.file.scan.model.DuplicateFileItem;

import sdk.analytics.EventParams;
import sdk.analytics.EventTracker;

import java.util.Iterator;
import java.util.List;

public final class PreviewDeleteClickListener implements View.OnClickListener {
    public final FreFileManagerPreviewActivity activity;

    @Override
    public final void onClick(View view) {
        FreFileManagerPreviewActivity freFileManagerPreviewActivity = this.activity;
        // The shared debouncer is created lazily on first use.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer clickDebouncer = ClickDebouncer.instance;
        if (!clickDebouncer.isRapidClick(view)) {
            FilePagerAdapter filePagerAdapter = freFileManagerPreviewActivity.pagerAdapter;
            List<DuplicateFileItem> videoItems = filePagerAdapter.getVideoItems();
            // stays true when the list is empty or nothing is selected
            boolean noneSelected = true;
            // An empty list skips the scan and leaves noneSelected true.
            if (!videoItems.isEmpty()) {
                Iterator<DuplicateFileItem> it = videoItems.iterator();
                // The loop stops at the first selected item or at the end of the list. For
                // example, with three items where only the second is selected, it stops after
                // reading two.
                while (true) {
                    if (it.hasNext()) {
                        if (it.next().selected) {
                            noneSelected = false;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            // Events and the dialog happen only when a selection exists.
            if (!noneSelected) {
                EventParams eventParams = new EventParams();
                eventParams.put("type", freFileManagerPreviewActivity.analysisType);
                EventTracker.track("event_file_delete_click", eventParams.params);
                EventTracker.track("event_file_delete_dialog_show", eventParams.params);
                // Confirm goes to PreviewDeleteConfirmListener, which calls deleteSelectedFiles,
                // and cancel goes to PreviewCancelListener.
                ConfirmDialogHelper.showConfirmDialog(freFileManagerPreviewActivity, freFileManagerPreviewActivity.getString(R.string.delete_file_tips), freFileManagerPreviewActivity.getString(R.string.delete_file_tips_desc), new PreviewDeleteConfirmListener(eventParams, freFileManagerPreviewActivity), new PreviewCancelListener(eventParams));
            }
        }
    }

    public PreviewDeleteClickListener(FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.activity = freFileManagerPreviewActivity;
    }
}
