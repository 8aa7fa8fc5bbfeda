package app.library.file.scan.model;

import java.io.File;

/**
 * One file of a duplicate group, with its selection state in the lists.
 */
public class DuplicateFileItem {
    public final FileInfo file;
    /** The same FileInfo as {@link #file}. */
    public final FileInfo fileInfo;
    public boolean selected;

    public DuplicateFileItem(FileInfo file) {
        this.file = file;
        this.fileInfo = file;
    }

    public boolean isSelected() {
        return selected;
    }

    /** A scanned file: path, size, media type and modification time (0 until read). */
    public static class FileInfo {
        public static final int TYPE_IMAGE = 1, TYPE_VIDEO = 2, TYPE_AUDIO = 8, TYPE_DOC = 16;
        private String path;
        private final long size;
        private final int type;
        private long modified;

        public FileInfo(String path, long size, int type, long modified) {
            this.path = path;
            this.size = size;
            this.type = type;
            this.modified = modified;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getName() {
            return new File(path).getName();
        }

        public String getParentPath() {
            return new File(path).getParent();
        }

        public long getSize() {
            return size;
        }

        public int getType() {
            return type;
        }

        public long getModified() {
            return modified;
        }

        public void setModified(long modified) {
            this.modified = modified;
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
    }
}
