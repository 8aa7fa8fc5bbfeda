/*
 * A view click listener that closes the given FreUsageSettingActivity; the clicked view is
 * ignored, so it can be attached to any view there.
 */
package app.norrebex.ui;

import android.view.View;

import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final FreUsageSettingActivity activity;

    public FinishClickListener(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        FreUsageSettingActivity activity = this.activity;
        activity.finish();
    }
}
