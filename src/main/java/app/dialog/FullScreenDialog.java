/*
 * Shows a progress layout inside an AlertDialog and can stretch that dialog over the whole screen.
 * The constructor builds the dialog from the given activity and sets the inflated layout as its
 * view. makeFullScreen then edits that dialog's window, so it must run on an instance whose
 * constructor has finished.
 */
package app.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.dravivia.server.ctswifi.R;

import app.ui.binding.ProgressBarBindingBase;

import java.lang.ref.WeakReference;

public class FullScreenDialog {
    public AlertDialog dialog;
    public WeakReference<Activity> activityRef;
    public ProgressBarBindingBase binding;

    public FullScreenDialog(Activity mActivity) {
        // The activity is held weakly, but the get() calls just below cannot return null yet
        // because the parameter still references it.
        activityRef = new WeakReference<>(mActivity);
        dialog = new AlertDialog.Builder(this.activityRef.get()).create();
        binding = DataBindingUtil.inflate(LayoutInflater.from(activityRef.get()), R.layout.fre_dialog_progress, null, false);
        dialog.setView(binding.getRoot());
    }

    public final void makeFullScreen(){
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Copying first keeps every other window attribute, so only width and height are
        // overridden.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // A ColorDrawable with no color is transparent, so with zero decor padding the layout
        // reaches the window edges.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
    }
}
