/*
 * Closes the preview screen by finishing its activity on click. Nothing else happens here: no
 * event is recorded and no selection state is touched.
 */
package app.filemanager.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerPreviewActivity;

public final class PreviewCloseListener implements View.OnClickListener {
    public final FreFileManagerPreviewActivity activity;

    @Override
    public final void onClick(View view) {
        FreFileManagerPreviewActivity freFileManagerPreviewActivity = this.activity;
        freFileManagerPreviewActivity.finish();
    }

    public PreviewCloseListener(FreFileManagerPreviewActivity freFileManagerPreviewActivity) {
        this.activity = freFileManagerPreviewActivity;
    }
}
