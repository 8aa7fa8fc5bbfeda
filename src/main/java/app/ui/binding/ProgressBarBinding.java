/*
 * Binds a layout whose root is itself a ProgressBar. mapBindings is asked for a single slot with
 * no id map, and slot 0, the root, is passed to ProgressBarBindingBase. With no variables or
 * expressions, the rebind that the constructor requests only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class ProgressBarBinding extends ProgressBarBindingBase {

    public long dirtyFlags = -1;

    public ProgressBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping runs inside the super call because a constructor can run nothing before it.
        // A root that is not a ProgressBar fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (ProgressBar) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // progressBar is the root, so this clears the root's tag.
        this.progressBar.setTag(null);
        // Registers this binding on the root under the dataBinding key.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
