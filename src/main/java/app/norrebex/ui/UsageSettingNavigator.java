/*
 * Back-dialog callbacks for FreNorreBexActivity: continuing opens FreUsageSettingActivity on top
 * of it, and closing finishes it.
 */
package app.norrebex.ui;

import android.app.Activity;
import android.content.Intent;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity;
import com.dravivia.server.ctswifi.function.norrebex.FreUsageSettingActivity;

public final class UsageSettingNavigator implements FreBaseTaskRunActivity.BackDialogListener {
    public final FreNorreBexActivity activity;

    public UsageSettingNavigator(FreNorreBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContinueClick() {
        // Unlike onCloseClick, this does not finish FreNorreBexActivity, which stays below the
        // settings guide.
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, FreUsageSettingActivity.class));
    }

    @Override
    public void onCloseClick() {
        activity.finish();
    }
}
