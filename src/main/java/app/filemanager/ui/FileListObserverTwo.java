/*
 * Forwards each emitted value to the activity's setMediaList after casting it to a raw List.
 */
package app.filemanager.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.filemanager.FreFileManagerActivity;

import java.util.List;

public final class FileListObserverTwo implements Observer {
    public final FreFileManagerActivity activity;

    @Override
    public final void onChanged(Object obj) {
        FreFileManagerActivity freFileManagerActivity = this.activity;
        // The cast is unchecked. A non-list emission throws ClassCastException, while null reaches
        // setMediaList unchanged.
        List list = (List) obj;
        freFileManagerActivity.setMediaList(list);
    }

    public FileListObserverTwo(FreFileManagerActivity freFileManagerActivity) {
        this.activity = freFileManagerActivity;
    }
}
