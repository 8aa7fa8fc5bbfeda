/*
 * A two-choice prompt using the task-back layout. showBackPrompt stores the listener in callback
 * and then shows the dialog under the "back" tag. initViews gives the left and right text views
 * their click listeners, each of which receives this dialog.
 */
package app.permission;

import com.dravivia.server.ctswifi.R;
import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import app.startup.ui.BaseDialogFragment;
import app.startup.ui.BaseViewModel;
import app.ui.binding.TextPairBinding2;
import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;

public final class BackPromptDialog extends BaseDialogFragment<BaseViewModel, TextPairBinding2> {

    public FreBaseTaskRunActivity.BackDialogListener callback;

    public final void showBackPrompt(FreBaseTaskRunActivity.BackDialogListener provider, final FragmentManager fragmentManager) {
        BackPromptDialog backPromptDialog = this;
        // Assigned before show, so the listener is already in place when the views and click
        // listeners are set up.
        backPromptDialog.callback = provider;
        backPromptDialog.show(fragmentManager, "back");
    }

    @Override
    public void configureDialog(final Dialog dialog) {
    }

    @Override
    public void initViews() {
        getBinding().leftText.setOnClickListener(new ClickListenerTwo(this));
        getBinding().rightText.setOnClickListener(new ClickListenerOne(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_task_back;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return BaseViewModel.class;
    }

    public static final int DEFAULT_FLAGS = 0;

}
