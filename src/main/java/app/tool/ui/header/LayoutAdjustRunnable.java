/*
 * Positions the header frame and the card layout below it: the frame gets a top margin taken from
 * SystemInfo.k, and layoutSecond is pushed down by the frame's height plus that same value.
 */
package app.tool.ui.header;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;
import com.zenralix.matrix.SystemInfo;

import app.databinding.FreToolFragmentManagerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutAdjustRunnable implements Runnable {
    public final FreToolManagerFragment fragment;
    public LayoutAdjustRunnable(FreToolManagerFragment freToolManagerFragment) {
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void run() {
        FreToolManagerFragment freToolManagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(freToolManagerFragment, "this$0");
        Context context = freToolManagerFragment.getContext();
        // A null context means the fragment is not attached, and in that case nothing is adjusted.
        if (context != null) {
            int topInset = SystemInfo.k(context);
            // The height is read before any margin changes; before layout getHeight returns 0,
            // leaving layoutSecond with only the first value. Example: a value of 48 and a height
            // of 200 give margins of 48 and 248.
            int height = ((FreToolFragmentManagerBinding) freToolManagerFragment.getBinding()).frameContainer.getHeight();
            FrameLayout frameLayout = ((FreToolFragmentManagerBinding) freToolManagerFragment.getBinding()).frameContainer;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.flHeaderContent");
            common.util.ResultUtils.setMarginTop(frameLayout, topInset);
            ConstraintLayout constraintLayout = ((FreToolFragmentManagerBinding) freToolManagerFragment.getBinding()).layoutSecond;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.cardContainer");
            common.util.ResultUtils.setMarginTop(constraintLayout, height + topInset);
        }
    }
}
