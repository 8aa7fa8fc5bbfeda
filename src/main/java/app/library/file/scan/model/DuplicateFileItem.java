package app.library.file.scan.model;

import com.dravivia.server.ctswifi.cleanlib.function.filemanager.models.Medium;

/**
 * One scanned file in the file lists and duplicate groups, with its selection state.
 */
public class DuplicateFileItem {
    public final Medium file;
    /** The same Medium as {@link #file}. */
    public final Medium fileInfo;
    public boolean selected;

    public DuplicateFileItem(Medium file) {
        this.file = file;
        this.fileInfo = file;
    }

    public boolean isSelected() {
        return selected;
    }
}
