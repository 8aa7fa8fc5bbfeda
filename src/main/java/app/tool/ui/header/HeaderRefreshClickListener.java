/*
 * Handles a header click by asking the controller's fragment to open the Wi-Fi list, passing true.
 */
package app.tool.ui.header;

import android.view.View;

import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderRefreshClickListener implements View.OnClickListener {
    public final ToolTabController helper;
    public HeaderRefreshClickListener(ToolTabController toolTabController) {
        this.helper = toolTabController;
    }

    @Override
    public final void onClick(View view) {
        ToolTabController toolTabController = this.helper;
        Intrinsics.checkNotNullParameter(toolTabController, "this$0");
        WeakReference<FreToolManagerFragment> weakReference = toolTabController.fragment;
        // The fragment is held weakly: a cleared reference means the fragment is gone and the
        // click is dropped, while a null WeakReference field means it was never set and throws an
        // uninitialized-property exception, so the trailing throw is never reached.
        if (weakReference != null) {
            FreToolManagerFragment freToolManagerFragment = weakReference.get();
            if (freToolManagerFragment != null) {
                freToolManagerFragment.openWifiList(true);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mFragment");
        throw null;
    }
}
