/*
 * Watches a Boolean LiveData for TalleNixActivity and, when the value is true, shows a notice
 * dialog whose single button closes the activity through CloseClickListener.
 */
package app.tallenix;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity;

import app.permission.NoticeDialog;

import app.startup.ui.BaseDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DisconnectObserver implements Observer {
    public final TalleNixActivity activity;

    public DisconnectObserver(TalleNixActivity talleNixActivity) {
        this.activity = talleNixActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        TalleNixActivity talleNixActivity = this.activity;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(talleNixActivity, "this$0");
        // Null and false are both ignored, so only a true value opens the dialog. A new dialog and
        // listener are built on every true value.
        if (bool != null && bool.booleanValue()) {
            BaseDialogFragment.showInActivity(new NoticeDialog("网络已断开", "确认", new CloseClickListener(talleNixActivity)), talleNixActivity, null, 2, null);
        }
    }
}
