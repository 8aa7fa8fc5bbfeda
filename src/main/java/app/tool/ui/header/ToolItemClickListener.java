/*
 * Handles taps on the bottom tool list by reading the tapped item's integer tag from the captured
 * adapter and choosing a fragment action: 1 calls openTalleNix, 2 opens the phone-number screen
 * with "home", 3 opens the traffic screen after an analytics event, and 4 opens the channel page.
 */
package app.tool.ui.header;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dravivia.server.ctswifi.function.main.FreToolBottomFunAdapter;
import com.dravivia.server.ctswifi.function.main.FreToolManagerFragment;
import com.dravivia.server.ctswifi.function.phonenumber.FrePhoneNumberActivity;
import com.dravivia.server.ctswifi.function.traffic.FreTrafficActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToolItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final FreToolBottomFunAdapter adapter;
    public final FreToolManagerFragment fragment;
    public ToolItemClickListener(FreToolBottomFunAdapter freToolBottomFunAdapter, FreToolManagerFragment freToolManagerFragment) {
        this.adapter = freToolBottomFunAdapter;
        this.fragment = freToolManagerFragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        BaseQuickAdapter freToolBottomFunAdapter = this.adapter;
        FreToolManagerFragment freToolManagerFragment = this.fragment;
        Intrinsics.checkNotNullParameter(freToolBottomFunAdapter, "$adapter");
        Intrinsics.checkNotNullParameter(freToolManagerFragment, "this$0");
        Integer num = null;
        // The captured adapter is used rather than the one passed in; a null item leaves num null,
        // so no branch runs.
        BottomFunItem bottomFunItem = (BottomFunItem) freToolBottomFunAdapter.getItem(position);
        if (bottomFunItem != null) {
            num = bottomFunItem.tag;
        }
        if (num != null && num.intValue() == 1) {
            freToolManagerFragment.openTalleNix();
        } else if (num != null && num.intValue() == 2) {
            // Tags 2 and 3 need the fragment's context and do nothing when it is null, for example
            // when the fragment is detached.
            Context context = freToolManagerFragment.getContext();
            if (context != null) {
                FrePhoneNumberActivity.start(context, "home");
            }
        } else if (num != null && num.intValue() == 3) {
            Context context2 = freToolManagerFragment.getContext();
            if (context2 != null) {
                // Logged only when a context exists, just before the screen starts.
                sdk.analytics.EventTracker.track("event_network_monitor_click", "location", "home");
                FreTrafficActivity.Companion.start(context2);
            }
        } else if (num != null && num.intValue() == 4) {
            // Any tag outside 1 to 4 is ignored.
            freToolManagerFragment.openChannelPage();
        }
    }
}
