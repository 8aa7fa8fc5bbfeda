/*
 * Forwards each list emitted by the observed data to the activity's updateFileList, so the
 * activity's file list follows every emission.
 */
package app.filemanager.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import java.util.List;

public final class FileItemListObserver implements Observer {
    public final FreFileManagerActivity activity;

    public FileItemListObserver(FreFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        activity.updateFileList(list);
    }
}
