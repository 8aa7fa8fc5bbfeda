/*
 * Loads the preview list into the pager when it arrives and jumps to the requested start position.
 * A null or empty list finishes the activity. A position inside the list is shown and stored as
 * currentPosition. A position at or past the end shows page 0 but leaves currentPosition
 * unchanged, and updateCurrentPage then uses that stored value.
 */
package app.filemanager.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.filemanager.FilePagerAdapter;
import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerPreviewActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PreviewObserver implements Observer {
    public final FreFileManagerPreviewActivity activity;
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        FreFileManagerPreviewActivity freFileManagerPreviewActivity = this.activity;
        int position = this.position;
        List list = (List) obj;
        Log.i(FreFileManagerPreviewActivity.className, Intrinsics.stringPlus("preview:", list));
        if (list == null || list.isEmpty()) {
            freFileManagerPreviewActivity.finish();
            return;
        }
        FilePagerAdapter filePagerAdapter = freFileManagerPreviewActivity.pagerAdapter;
        filePagerAdapter.setVideoList(list);
        // For example, with 5 items, position 2 shows page 2, while position 7 shows page 0.
        if (position < list.size()) {
            // false jumps to the page without a smooth scroll.
            freFileManagerPreviewActivity.getBinding().pager.setCurrentItem(position, false);
            freFileManagerPreviewActivity.currentPosition = position;
        } else {
            freFileManagerPreviewActivity.getBinding().pager.setCurrentItem(0, false);
        }
        freFileManagerPreviewActivity.updateCurrentPage(freFileManagerPreviewActivity.currentPosition);
    }

    public PreviewObserver(FreFileManagerPreviewActivity freFileManagerPreviewActivity, int position) {
        this.activity = freFileManagerPreviewActivity;
        this.position = position;
    }
}
