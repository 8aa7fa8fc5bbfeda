/*
 * Abstract binding base for a list screen that exposes an overlay view, top and bottom containers,
 * a RecyclerView, a divider and a title bar as public final fields, each set once in the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

public abstract class BaseWifiListBinding extends ViewDataBinding {
    @NonNull public final View mOverlayView;
    @NonNull public final FrameLayout mTopContainer;
    @NonNull public final FrameLayout mBottomContainer;
    @NonNull public final RecyclerView mRecyclerView;
    @NonNull public final View mDividerView;
    @NonNull public final FreCommonTitleBar mTitleBar;

    /**
     * Arguments map by position: the first View becomes mOverlayView, the two FrameLayouts become
     * top and then bottom, and the View after the RecyclerView becomes mDividerView.
     */
    public BaseWifiListBinding(Object DataBindingComponent, View view, int id, View button, FrameLayout frameLayout, FrameLayout frameLayout2, LinearLayout linearLayout, RecyclerView recyclerView, View view2, FreCommonTitleBar freCommonTitleBar) {
        super(DataBindingComponent, view, id);
        this.mOverlayView = button;
        this.mTopContainer = frameLayout;
        this.mBottomContainer = frameLayout2;
        this.mRecyclerView = recyclerView;
        this.mDividerView = view2;
        this.mTitleBar = freCommonTitleBar;
    }
}
