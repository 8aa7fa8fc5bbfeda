/*
 * Pre-draw listener that copies the anchor's measured height into the target's top margin on every
 * draw pass, so the target sits below the anchor in a frame parent. AdsTabFragment registers it on
 * the anchor's view tree.
 */
package app.ads.keyguard;

import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

// Keeps the target laid out just below the anchor once the anchor is measured
public final class TopMarginUpdater implements ViewTreeObserver.OnPreDrawListener {
    public final FrameLayout target;

    public final FrameLayout anchor;

    @Override
    public final boolean onPreDraw() {
        FrameLayout frameLayout = this.target;
        FrameLayout frameLayout2 = this.anchor;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) frameLayout.getLayoutParams();
        layoutParams.topMargin = frameLayout2.getMeasuredHeight();
        frameLayout.setLayoutParams(layoutParams);
        // Returning true lets the current draw proceed; the new margin takes effect in a later
        // layout pass.
        return true;
    }

    /**
     * Argument order matters: the first frame is moved, and the second frame is only measured.
     */
    public TopMarginUpdater(FrameLayout frameLayout, FrameLayout frameLayout2) {
        this.target = frameLayout;
        this.anchor = frameLayout2;
    }
}
