// Stand-in for the unserved ru.noties:scrollable library: CanScrollVerticallyDelegate, asked by
// ScrollableLayout whether its inner content can still scroll.
package ru.noties.scrollable;

public interface CanScrollVerticallyDelegate {
    boolean canScrollVertically(int direction);
}
