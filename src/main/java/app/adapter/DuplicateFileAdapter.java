package app.adapter;

import com.drakeet.multitype.MultiTypeAdapter;

/**
 * The duplicate-file lists: a group header followed by its files, each drawn by the binder
 * registered for its class.
 */
public class DuplicateFileAdapter extends MultiTypeAdapter {
}
