/*
 * Handles the title bar's back click. It runs the bar's back callback when one is set; otherwise
 * it closes the screen the clicked view belongs to.
 */
package app.titlebar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TitleBarBackClickListener implements View.OnClickListener {
    public final FreCommonTitleBar titleBar;

    @Override
    public final void onClick(View view) {
        FreCommonTitleBar freCommonTitleBar = this.titleBar;
        // With no callback, a FreBaseActivity context gets finishScreen and any other Activity
        // gets finish. A context that is not an Activity, such as a wrapper, leads to no action.
        if (freCommonTitleBar.getOnBackCallBack() == null) {
            Context context = view.getContext();
            if (context instanceof FreBaseActivity) {
                ((FreBaseActivity) context).finishScreen();
            } else if (context instanceof Activity) {
                ((Activity) context).finish();
            }
        } else {
            // The callback is read again here; it is assumed unchanged since the null check.
            Function0<Unit> onBackCallBack = freCommonTitleBar.getOnBackCallBack();
            onBackCallBack.invoke();
        }
    }

    public TitleBarBackClickListener(FreCommonTitleBar freCommonTitleBar) {
        this.titleBar = freCommonTitleBar;
    }
}
