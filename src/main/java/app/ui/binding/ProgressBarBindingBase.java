/*
 * Holds the single ProgressBar for ProgressBarBinding and hands the root and local field count to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBarBindingBase extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The ProgressBar argument is the root view itself when called from ProgressBarBinding.
     */
    public ProgressBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
