/*
 * Callback for a list item being clicked, with its position, or removed.
 */
package app.filemanager.ui;

public interface ItemListener<T> {
    void onItemClick(T item, int position);

    void onItemRemove(T item);
}
