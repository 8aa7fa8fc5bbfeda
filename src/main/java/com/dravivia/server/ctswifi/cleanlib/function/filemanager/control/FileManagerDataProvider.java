package com.dravivia.server.ctswifi.cleanlib.function.filemanager.control;

import androidx.lifecycle.MutableLiveData;

import app.library.file.scan.model.DuplicateFileItem;

import java.util.List;

/**
 * Hands the file list of the file manager to the preview pager: the list screen sets videos
 * before it opens the preview at the tapped position.
 */
public final class FileManagerDataProvider {
    public static final FileManagerDataProvider instance = new FileManagerDataProvider();

    public final MutableLiveData<List<DuplicateFileItem>> videos = new MutableLiveData<>();

    private FileManagerDataProvider() {
    }
}
