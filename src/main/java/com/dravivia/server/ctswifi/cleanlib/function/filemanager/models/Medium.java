/*
 * Holds the path, name, size and modification time of one file, plus a media type fixed at
 * construction from the file name's extension. FileDataProvider builds these during its walk and
 * sorts them into per-type lists with the is* checks.
 */
package com.dravivia.server.ctswifi.cleanlib.function.filemanager.models;

import java.io.File;
import java.util.Locale;

/**
 * One file found on external storage. The type is one of the flags below, picked from the file
 * extension: images and videos draw the file itself as their icon, the other types a drawable.
 */
public class Medium {
    /**
     * Each type is a distinct bit (1, 2, 4, 8, 16), and a Medium carries exactly one of them.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_DOC = 4;
    public static final int TYPE_AUDIO = 8;
    public static final int TYPE_OTHER = 16;

    private static final String[] IMAGE_EXT = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif"};
    private static final String[] VIDEO_EXT = {"mp4", "3gp", "mkv", "avi", "mov", "flv", "wmv", "webm", "m4v", "ts", "rmvb"};
    private static final String[] DOC_EXT = {"txt", "pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "wps", "csv", "rtf", "epub"};
    private static final String[] AUDIO_EXT = {"mp3", "wav", "aac", "flac", "ogg", "m4a", "amr", "wma", "opus", "mid"};

    private String path;
    private String name;
    private long size;
    private long modified;
    /**
     * Final and derived from name, so a later setPath() changes neither the type nor the name.
     */
    private final int type;

    public Medium(String path, long size, long modified) {
        this.path = path;
        this.name = new File(path).getName();
        this.size = size;
        this.modified = modified;
        this.type = typeOf(name);
    }

    /** Maps a file name to its type flag by the extension, case-insensitively. */
    public static int typeOf(String fileName) {
        // Only the text after the last dot counts. "a.tar.gz" gives "gz", which matches no list,
        // so it is other, while "IMG.JPG" gives "jpg" and is an image. A name ending in a dot
        // gives an empty extension and is other.
        int dot = fileName.lastIndexOf('.');
        if (dot < 0) {
            return TYPE_OTHER;
        }
        // Locale.ROOT keeps the lowercasing the same whatever the device language.
        String ext = fileName.substring(dot + 1).toLowerCase(Locale.ROOT);
        if (contains(IMAGE_EXT, ext)) return TYPE_IMAGE;
        if (contains(VIDEO_EXT, ext)) return TYPE_VIDEO;
        if (contains(DOC_EXT, ext)) return TYPE_DOC;
        if (contains(AUDIO_EXT, ext)) return TYPE_AUDIO;
        return TYPE_OTHER;
    }

    private static boolean contains(String[] list, String ext) {
        for (String s : list) {
            if (s.equals(ext)) return true;
        }
        return false;
    }

    public String getPath() {
        return path;
    }

    /** Callers blank the path of a deleted file. */
    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getParentPath() {
        String parent = new File(path).getParent();
        // A bare file name has no parent, so an empty string is returned instead of null.
        return parent != null ? parent : "";
    }

    public long getSize() {
        return size;
    }

    public long getModified() {
        return modified;
    }

    public void setModified(long modified) {
        this.modified = modified;
    }

    public int getType() {
        return type;
    }

    public boolean isImage() {
        return type == TYPE_IMAGE;
    }

    public boolean isVideo() {
        return type == TYPE_VIDEO;
    }

    public boolean isAudio() {
        return type == TYPE_AUDIO;
    }

    public boolean isDoc() {
        return type == TYPE_DOC;
    }

    @Override
    public String toString() {
        return "Medium{" + path + ", " + size + "}";
    }
}
