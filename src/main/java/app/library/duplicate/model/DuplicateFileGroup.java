package app.library.duplicate.model;

import app.library.file.scan.model.DuplicateFileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Files with the same content (same md5), with the group's selection state.
 */
public class DuplicateFileGroup {
    public final String md5;
    /** Identifies the group across rescans: its md5. */
    public final String key;
    public final List<DuplicateFileItem> items = new ArrayList<>();
    /** The same list as {@link #items}. */
    public final List<DuplicateFileItem> files = items;
    /** Total size of the group's files. */
    public long size;
    public boolean selected;

    public DuplicateFileGroup(String md5, List<DuplicateFileItem> files) {
        this.md5 = md5;
        this.key = md5;
        items.addAll(files);
        for (DuplicateFileItem item : files) {
            size += item.file.getSize();
        }
    }

    public boolean getChecked() {
        return selected;
    }

    public void setChecked(boolean checked) {
        selected = checked;
    }
}
