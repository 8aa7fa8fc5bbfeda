/*
 * Holds static file helpers. When the class loads, it looks up android.os.FileUtils.setPermissions
 * by reflection and keeps it in a static field. It also reports the total size of the data
 * partition and deletes a single path.
 */
package app.device.util;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.lang.reflect.Method;
import java.util.regex.Pattern;

public class FileUtils {
    public static Method setPermissionsMethod;

    static {
        // A failed lookup is swallowed and leaves setPermissionsMethod null, so callers have to
        // check it for null before invoking it.
        try {
            Class<?> cls = Class.forName("android.os.FileUtils");
            setPermissionsMethod = cls.getMethod("setPermissions", String.class, int.class, int.class, int.class);
            setPermissionsMethod.setAccessible(true);
        } catch (Exception ignored) {
        }
        Pattern.compile("[\\w%+,./=_-]+");
    }

    public static long getTotalStorageBytes() {
        File root = Environment.getDataDirectory();
        StatFs sf = new StatFs(root.getPath());

        long blockCount;
        long blockSize;
        blockCount = sf.getBlockCountLong();
        blockSize = sf.getBlockSizeLong();
        // The result is block count times block size, so 1,000,000 blocks of 4096 bytes give
        // 4,096,000,000. This is capacity, not free space.
        return blockCount * blockSize;
    }

    public static boolean delete(String path) {
        File src = new File(path);
        // File.delete returns false instead of throwing when the path is missing or is a non-empty
        // directory.
        return src.delete();
    }

}
