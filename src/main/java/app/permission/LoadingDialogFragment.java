/*
 * A progress dialog that can be neither cancelled nor touched away, with key events routed to the
 * shared BackKeyBlocker. Its layout and view model class come from the constructor, and a bitmask
 * can replace either one with a default.
 */
package app.permission;

import com.dravivia.server.ctswifi.R;
import android.app.Dialog;

import app.startup.ui.BackKeyBlocker;
import app.startup.ui.BaseDialogFragment;
import app.startup.ui.BaseViewModel;
import app.ui.binding.ProgressBarBindingBase;

public final class LoadingDialogFragment extends BaseDialogFragment<BaseViewModel, ProgressBarBindingBase> {

    public final int layoutId;
    public final Class<BaseViewModel> viewModelClass;

    /**
     * Mask 3 sets both bits, so the 0 and null arguments become the progress layout and
     * BaseViewModel.
     */
    public LoadingDialogFragment() { this(0, null, 3); }

    // Bit 1 of defaultsMask selects the default layout, bit 2 the default view model class.
    public LoadingDialogFragment(int layoutId, Class viewModelClass, int defaultsMask) {
        super();
        if ((defaultsMask & 1) != 0) {
            layoutId = R.layout.fre_dialog_progress;
        }

        if ((defaultsMask & 2) != 0) {
            viewModelClass = BaseViewModel.class;
        }

        this.layoutId = layoutId;
        this.viewModelClass = viewModelClass;
    }

    @Override
    public void configureDialog(final Dialog dialog) {
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The key listener covers keys that setCancelable alone does not stop.
        dialog.setOnKeyListener(BackKeyBlocker.instance);
    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public Class<BaseViewModel> getViewModelClass() {
        return this.viewModelClass;
    }

    public static final int DEFAULT_FLAGS = 0;
}
