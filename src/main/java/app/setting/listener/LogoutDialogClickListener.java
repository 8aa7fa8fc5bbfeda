/*
 * Asks the user on the logout screen to confirm account deletion through a two-button dialog.
 * Clicks pass through the shared ClickDebouncer first. An accepted click logs events, builds the
 * dialog once and caches it in the activity's logoutTracker field, then shows it under the tag
 * "logout". The confirm callback receives the activity, while cancel uses a shared singleton
 * callback.
 */
package app.setting.listener;

import android.view.View;

import com.dravivia.server.ctswifi.R;
import com.dravivia.server.ctswifi.function.setting.LogoutCancelCallback;
import com.dravivia.server.ctswifi.function.setting.LogoutConfirmCallback;
import com.dravivia.server.ctswifi.function.setting.FreLogoutActivity;

import app.permission.ConfirmDialog;
import app.permission.DialogButton;
import app.startup.ui.BaseDialogFragment;
import app.library.util.ClickDebouncer;
import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：注销入口点击
 */
public final class LogoutDialogClickListener implements View.OnClickListener {
    public LogoutDialogClickListener(final FreLogoutActivity logoutActivity) {
        this.activity = logoutActivity;
    }

    @Override
    public final void onClick(View it) {
        final FreLogoutActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // The debouncer singleton is created lazily here and in SettingLogoutClickListener.
        // Whichever listener runs first creates the instance, and both then share it.
        if (ClickDebouncer.instance == null) {
            ClickDebouncer.instance = new ClickDebouncer(null);
        }
        ClickDebouncer debouncer = ClickDebouncer.instance;
        Intrinsics.checkNotNull(debouncer);

        if (!debouncer.isRapidClick(it)) {
            EventTracker.trackEvent("event_logout_button_click");

            // The dialog is cached, so its button texts and callbacks are fixed at the first
            // accepted click. Later clicks only show the same dialog again.
            if (activity.logoutTracker == null) {
                DialogButton dialogButton = new DialogButton("取消注销", R.drawable.dialog_btn_cancel,  R.color.dialog_text_color_cancel, LogoutCancelCallback.INSTANCE);
                DialogButton dialogButton2 = new DialogButton("确认注销",  R.drawable.dialog_btn_confirm, R.color.dialog_text_color_confirm, new LogoutConfirmCallback(activity));
                String message = "您确定要注销账号吗？";

                activity.logoutTracker = new ConfirmDialog(message, dialogButton, dialogButton2);
            }
            EventTracker.trackEvent("event_logout_dialog_show");

            BaseDialogFragment discharge = activity.logoutTracker;
            if (discharge != null) {
                discharge.showFromActivity(activity, "logout");
            }
        }
    }

    public final FreLogoutActivity activity;
}
