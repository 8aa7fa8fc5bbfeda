// Stand-in for the unserved ru.noties:scrollable library: ScrollableLayout, a FrameLayout whose
// vertical scrollability is answered by a CanScrollVerticallyDelegate.
package ru.noties.scrollable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Keeps the delegate only; the library layout itself scrolls its header before the content.
 */
public class ScrollableLayout extends FrameLayout {
    private CanScrollVerticallyDelegate canScrollVerticallyDelegate;

    public ScrollableLayout(Context context) {
        super(context);
    }

    public ScrollableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanScrollVerticallyDelegate(CanScrollVerticallyDelegate delegate) {
        this.canScrollVerticallyDelegate = delegate;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return canScrollVerticallyDelegate != null ? canScrollVerticallyDelegate.canScrollVertically(direction) : super.canScrollVertically(direction);
    }
}
