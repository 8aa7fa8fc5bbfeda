/*
 * Robolectric tests of the file manager's scan of external storage through the shared
 * FileDataProvider.dataHolder. Files are written under the emulated storage directory, a reload or
 * refresh call starts a scan, and next() waits until the scan posts a new LiveData value. One test
 * checks duplicate grouping by content and how a deleted copy changes it; the other checks which
 * files land in the document, image, video and big-file lists.
 */
package com.dravivia.server.ctswifi.cleanlib.function.filemanager.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import app.library.duplicate.model.DuplicateFileGroup;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** The file manager's scan of external storage: media lists per type, big files, duplicate groups. */
@RunWith(RobolectricTestRunner.class)
public class FileDataProviderTest {
    private final FileDataProvider provider = FileDataProvider.dataHolder;

    /**
     * Writes content as UTF-8 at a path relative to external storage, creating missing folders,
     * and returns the file for later checks or deletion.
     */
    public static File write(String path, String content) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        return f;
    }

    /** Runs action and waits until the scan posts a new value to data. */
    private static <T> T next(LiveData<T> data, Runnable action) throws InterruptedException {
        // The value is compared by reference, so any newly posted list counts even when it is
        // equal in content. The loop waits at most 500 rounds of 10 ms, about five seconds, idling
        // the main looper each round so values posted to it are delivered.
        T before = data.getValue();
        action.run();
        for (int i = 0; i < 500 && data.getValue() == before; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no scan result", data.getValue() != before);
        return data.getValue();
    }

    private static List<String> names(List<Medium> list) {
        List<String> names = new ArrayList<>();
        for (Medium m : list) names.add(m.getName());
        return names;
    }

    @Test
    public void equalContentMakesOneGroupAndDeletingACopyDropsIt() throws Exception {
        File a = write("Download/a.txt", "same content");
        File b = write("DCIM/copy/b.txt", "same content");
        write("c.txt", "other content"); // same size, other bytes: not a duplicate
        write(".hidden/d.txt", "same content"); // hidden folders are skipped

        List<DuplicateFileGroup> groups = next(provider.getLiveData(), provider::reload);
        assertEquals(1, groups.size());
        DuplicateFileGroup group = groups.get(0);
        assertEquals(2, group.items.size());
        // The group key is the MD5 digest as 32 hex characters, and the group size adds both
        // copies: "same content" is 12 bytes, so the size is 24.
        assertEquals(32, group.md5.length());
        assertEquals(a.length() * 2, group.size);

        assertTrue(b.delete());
        // With only one copy left, a duplicate refresh yields no group, and the remaining copy is
        // left on disk.
        assertTrue(next(provider.getLiveData(), provider::refreshDuplicateFiles).isEmpty());
        assertTrue(a.exists());
    }

    @Test
    public void documentsAndBigFilesAreListedByTheirRule() throws Exception {
        write("Documents/report.pdf", "pdf");
        write("Pictures/photo.jpg", "jpg");
        try (RandomAccessFile big = new RandomAccessFile(new File(Environment.getExternalStorageDirectory(), "movie.mp4"), "rw")) {
            // A file of exactly BIG_FILE_SIZE bytes counts as big while one byte less does not, so
            // the limit is inclusive; both videos still appear in the video list.
            big.setLength(FileDataProvider.BIG_FILE_SIZE);
        }
        try (RandomAccessFile small = new RandomAccessFile(new File(Environment.getExternalStorageDirectory(), "clip.mp4"), "rw")) {
            small.setLength(FileDataProvider.BIG_FILE_SIZE - 1);
        }

        // The image, video and big-file lists are read without waiting, so they must be posted no
        // later than the document list from the same refresh.
        List<Medium> docs = next(provider.getDocLiveData(), provider::refresh);
        assertEquals(List.of("report.pdf"), names(docs));
        assertEquals(List.of("photo.jpg"), names(provider.getImageLiveData().getValue()));
        assertEquals(2, provider.getVideoLiveData().getValue().size());
        assertEquals(List.of("movie.mp4"), names(provider.getBigFileLiveData().getValue()));
    }
}
