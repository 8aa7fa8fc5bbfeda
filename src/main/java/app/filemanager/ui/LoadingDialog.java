/*
 * Wraps an AlertDialog that shows the progress layout as a full-screen loading overlay. The
 * activity is held through a WeakReference, so this object does not keep the activity from being
 * collected. dismiss checks that the activity is still present and not finishing or destroyed
 * before it touches the dialog.
 */
package app.filemanager.ui;

import com.dravivia.server.ctswifi.R;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.ProgressBarBindingBase;

import java.lang.ref.WeakReference;

public class LoadingDialog {

    public WeakReference<Activity> activityRef;
    public AlertDialog dialog;
    public ProgressBarBindingBase binding;

    public LoadingDialog(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // The builder and the inflater read the reference right away, while the constructor
        // argument still holds the activity strongly.
        dialog = new AlertDialog.Builder(activityRef.get()).create();
        binding = DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()), R.layout.fre_dialog_progress, null, false);
        dialog.setView(binding.getRoot());
    }

    public final void dismiss() {
        Activity activity = activityRef.get();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public final void adjustWindow() {
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    /**
     * Does nothing if the dialog is already showing. After each show, the window is resized to
     * fill the screen and its padding and background are cleared.
     */
    public final void show(boolean cancelable) {
        try {
            if (dialog != null && !dialog.isShowing()) {
                dialog.setCancelable(cancelable);
                dialog.show();
                adjustWindow();
            }
        } catch (Exception e) {
        }
    }
}
