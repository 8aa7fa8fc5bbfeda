/*
 * A dialog with left and right buttons and an optional message, using the usage-permission layout.
 * Back press, outside touches and cancel are all turned off. initViews attaches a click listener
 * to each button and replaces the message text only when one was supplied. provider is public and
 * is not assigned here.
 */
package app.permission;

import com.dravivia.server.ctswifi.R;
import android.app.Dialog;

import app.startup.ui.BaseDialogFragment;
import app.startup.ui.BaseViewModel;
import app.ui.binding.ActionBinding;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;

public final class ActionDialog extends BaseDialogFragment<BaseViewModel, ActionBinding> {

    public final String message;
    public FreBaseTaskRunActivity.BackDialogListener provider;

    /**
     * Passes mask 1, so the message becomes null and the layout's own text is shown.
     */
    public ActionDialog() { this(null, 1); }

    // Bit 1 of defaultsMask drops the given message.
    public ActionDialog(String message, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? null : message);
    }
    public ActionDialog(final String message) {
        super();
        this.message = message;
    }

    @Override
    public boolean shouldBlockBackKey() {
        return true;
    }

    @Override
    public void configureDialog(final Dialog dialog) {
        // With setCancelable false, neither back nor an outside tap cancels the dialog. Together
        // with shouldBlockBackKey, this leaves the dialog open until code dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {
        getBinding().leftButton.setOnClickListener(new ClickListenerFive(this));
        getBinding().rightButton.setOnClickListener(new ClickListenerSix(this));
        if (message != null) {
            getBinding().messageText.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_usage_permission;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public static final int DEFAULT_FLAGS = 0;
}
