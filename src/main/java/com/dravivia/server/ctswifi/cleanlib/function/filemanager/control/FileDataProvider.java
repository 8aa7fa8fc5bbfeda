/*
 * Walks external storage on a single-thread executor and sorts the files newest first. It splits
 * them into document, image, video, audio and big-file lists and posts each to LiveData for
 * screens to observe. Every public load and refresh call goes through scan(), which keeps at most
 * one run queued and records whether duplicate groups are wanted; runScan() then reads and clears
 * both flags. Duplicate detection first narrows candidates by size, so only a file that shares its
 * size with another file is ever read and hashed. The scanned flag lets the load* calls skip a
 * rescan once a scan has finished.
 */
package com.dravivia.server.ctswifi.cleanlib.function.filemanager.control;

import android.os.Environment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.library.duplicate.model.DuplicateFileGroup;
import app.library.file.scan.model.DuplicateFileItem;
import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Scans the external storage tree on one background thread and posts a media list per type.
 * Duplicates are files of equal size whose content has the same MD5; they are computed only by
 * load(), refresh(), reload() and refreshDuplicateFiles(), since hashing reads every candidate.
 */
public final class FileDataProvider {
    /** Files of at least this size are listed as big files. */
    public static final long BIG_FILE_SIZE = 50L * 1024 * 1024;

    /**
     * dataHolder is a second name for the same singleton, so both fields share one set of LiveData
     * and one executor.
     */
    public static final FileDataProvider instance = new FileDataProvider();
    public static final FileDataProvider dataHolder = instance;

    /**
     * Every list below is written with postValue from the executor thread, so observers receive it
     * on the main thread.
     */
    private final MutableLiveData<List<Medium>> allFiles = new MutableLiveData<>();
    private final MutableLiveData<List<Medium>> docLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Medium>> imageLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Medium>> videoLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Medium>> audioLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Medium>> bigFileLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<DuplicateFileGroup>> duplicateLiveData = new MutableLiveData<>();

    /**
     * With one worker thread, scans never overlap; a request made during a scan runs after that
     * scan ends.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * True from the moment a scan is handed to the executor until that run starts, so a burst of
     * calls leads to a single queued run.
     */
    private final AtomicBoolean queued = new AtomicBoolean();
    /**
     * Stays set until the next run reads it, so a duplicate request made while a plain scan is
     * queued is served by that same run.
     */
    private volatile boolean duplicatesRequested;
    /**
     * Set once a run has walked storage; loadOnce() checks it.
     */
    private volatile boolean scanned;

    private FileDataProvider() {
    }

    /**
     * Several getters are aliases: getDocumentFiles and getDocLiveData return docLiveData, and
     * getDuplicateLiveData, getLiveData and getDuplicateFileGroups all return duplicateLiveData.
     */
    public LiveData<List<Medium>> getAllFiles() { return allFiles; }
    public LiveData<List<Medium>> getDocLiveData() { return docLiveData; }
    public LiveData<List<Medium>> getDocumentFiles() { return docLiveData; }
    public LiveData<List<Medium>> getImageLiveData() { return imageLiveData; }
    public LiveData<List<Medium>> getPictureFiles() { return imageLiveData; }
    public LiveData<List<Medium>> getVideoLiveData() { return videoLiveData; }
    public LiveData<List<Medium>> getAudioFiles() { return audioLiveData; }
    public LiveData<List<Medium>> getBigFileLiveData() { return bigFileLiveData; }
    public LiveData<List<Medium>> getBigFiles() { return bigFileLiveData; }
    public LiveData<List<DuplicateFileGroup>> getDuplicateLiveData() { return duplicateLiveData; }
    public LiveData<List<DuplicateFileGroup>> getLiveData() { return duplicateLiveData; }
    public LiveData<List<DuplicateFileGroup>> getDuplicateFileGroups() { return duplicateLiveData; }

    /** The load* calls scan only the first time; later calls keep the lists already posted. */
    public void loadAll() { loadOnce(); }
    public void loadDocuments() { loadOnce(); }
    public void loadPictures() { loadOnce(); }
    public void loadVideos() { loadOnce(); }
    public void loadAudio() { loadOnce(); }
    public void loadBigFiles() { loadOnce(); }

    /** Rescans the media lists after files of one type were deleted. */
    public void refreshVideos() { scan(false); }
    public void refreshAudios() { scan(false); }
    public void refreshImages() { scan(false); }
    public void refreshDocuments() { scan(false); }
    public void refreshBigFiles() { scan(false); }

    /** Rescans everything, duplicate groups included. */
    public void load() { scan(true); }
    public void refresh() { scan(true); }
    public void reload() { scan(true); }
    public void refreshDuplicateFiles() { scan(true); }

    private void loadOnce() {
        if (!scanned) {
            scan(false);
        }
    }

    /** Requests coming in while a scan is queued are folded into it. */
    private void scan(boolean withDuplicates) {
        if (withDuplicates) {
            duplicatesRequested = true;
        }
        // getAndSet returns the old value, so only the call that flips the flag from false submits
        // runScan. Later calls made before the run starts only add their duplicate request.
        if (!queued.getAndSet(true)) {
            executor.execute(this::runScan);
        }
    }

    private void runScan() {
        // Cleared before the walk, so a request that arrives while storage is being walked queues
        // a fresh run instead of being dropped.
        queued.set(false);
        boolean withDuplicates = duplicatesRequested;
        duplicatesRequested = false;
        List<Medium> all = walk(Environment.getExternalStorageDirectory());
        List<Medium> docs = new ArrayList<>(), images = new ArrayList<>(), videos = new ArrayList<>();
        List<Medium> audios = new ArrayList<>(), big = new ArrayList<>();
        for (Medium m : all) {
            if (m.isDoc()) docs.add(m);
            else if (m.isImage()) images.add(m);
            else if (m.isVideo()) videos.add(m);
            else if (m.isAudio()) audios.add(m);
            // This check sits outside the else chain. A 60 MiB video (62,914,560 bytes, over the
            // 52,428,800-byte limit) goes to both videos and big, and a large file of the other
            // type appears only in all and big.
            if (m.getSize() >= BIG_FILE_SIZE) big.add(m);
        }
        scanned = true;
        allFiles.postValue(all);
        docLiveData.postValue(docs);
        imageLiveData.postValue(images);
        videoLiveData.postValue(videos);
        audioLiveData.postValue(audios);
        bigFileLiveData.postValue(big);
        // Without a duplicate request, the last posted groups stay as they were.
        if (withDuplicates) {
            duplicateLiveData.postValue(findDuplicates(all));
        }
    }

    /** Lists the files under root, newest first; hidden files and folders are skipped. */
    private static List<Medium> walk(File root) {
        List<Medium> result = new ArrayList<>();
        ArrayDeque<File> dirs = new ArrayDeque<>();
        // A missing root, or one that is not a directory, yields an empty list.
        if (root != null && root.isDirectory()) {
            dirs.push(root);
        }
        while (!dirs.isEmpty()) {
            File[] children = dirs.pop().listFiles();
            // listFiles() returns null for folders that can't be read, and those folders are
            // skipped rather than ending the walk.
            if (children == null) continue;
            for (File f : children) {
                if (f.getName().startsWith(".")) continue;
                if (f.isDirectory()) {
                    dirs.push(f);
                } else if (f.isFile()) {
                    result.add(new Medium(f.getAbsolutePath(), f.length(), f.lastModified()));
                }
            }
        }
        // Comparing b to a sorts by lastModified in descending order, so the newest file comes
        // first.
        result.sort((a, b) -> Long.compare(b.getModified(), a.getModified()));
        return result;
    }

    /** Groups non-empty files by size, then by the MD5 of their content; groups of one are dropped. */
    private static List<DuplicateFileGroup> findDuplicates(List<Medium> all) {
        Map<Long, List<Medium>> bySize = new HashMap<>();
        for (Medium m : all) {
            // Empty files are left out, since they would all hash alike.
            if (m.getSize() > 0) {
                bySize.computeIfAbsent(m.getSize(), k -> new ArrayList<>()).add(m);
            }
        }
        Map<String, List<DuplicateFileItem>> byMd5 = new LinkedHashMap<>();
        for (List<Medium> sameSize : bySize.values()) {
            // A size held by only one file can't have a duplicate, so that file is never read.
            if (sameSize.size() < 2) continue;
            for (Medium m : sameSize) {
                String md5 = md5(m.getPath());
                // Unreadable files drop out here instead of forming a group.
                if (md5 != null) {
                    byMd5.computeIfAbsent(md5, k -> new ArrayList<>()).add(new DuplicateFileItem(m));
                }
            }
        }
        List<DuplicateFileGroup> groups = new ArrayList<>();
        for (Map.Entry<String, List<DuplicateFileItem>> e : byMd5.entrySet()) {
            // Example: three 1,024-byte files, two of them with the same content, give one bucket
            // of two and one of one. Only the first bucket becomes a group, keyed by its hash.
            if (e.getValue().size() > 1) {
                groups.add(new DuplicateFileGroup(e.getKey(), e.getValue()));
            }
        }
        return groups;
    }

    /** Hex MD5 of the file content, or null when it can't be read. */
    private static String md5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            // read() returns -1 at end of file, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x on a byte gives two lowercase hex digits, negative bytes included, so the
                // 16-byte digest becomes 32 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            // Any failure, such as a file deleted since the walk, turns into null, which
            // findDuplicates skips.
            return null;
        }
    }
}
