package app.wifi.base.core.clean.function.filemanager.store;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media store about files removed from storage: a scan of a path that no longer exists
 * removes its entry.
 */
public final class FileStoreHelper {
    private FileStoreHelper() {
    }

    public static void notifyFileDeleted(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** Rescans the folder that held deleted files. */
    public static void notifyDirectoryChanged(Context context, String dirPath) {
        MediaScannerConnection.scanFile(context, new String[]{dirPath}, null, null);
    }
}
