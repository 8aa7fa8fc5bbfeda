package com.dravivia.server.ctswifi.cleanlib.function.filemanager.utils;

import android.content.Context;
import android.provider.MediaStore;

/**
 * Media store upkeep for deleted files.
 */
public final class FileManager {
    private FileManager() {
    }

    /**
     * Drops the media store row of a deleted file, so galleries no longer show its icon or
     * thumbnail.
     */
    public static void removeIcon(Context context, String path) {
        try {
            context.getContentResolver().delete(MediaStore.Files.getContentUri("external"),
                    MediaStore.MediaColumns.DATA + "=?", new String[]{path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
