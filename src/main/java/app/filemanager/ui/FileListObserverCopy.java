package app.filemanager.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import java.util.List;

/**
 * Behaves exactly like FileItemListObserver. Each emitted list replaces the activity's file list.
 */
public final class FileListObserverCopy implements Observer {
    public final FreFileManagerActivity activity;

    public FileListObserverCopy(FreFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        activity.updateFileList(list);
    }
}
