/*
 * Binds a small text layout. mapBindings fills three slots: the FrameLayout root in slot 0,
 * info_title in slot 1 and info_value in slot 2. The two views go to TextMediumBaseBinding. The
 * constructor marks the binding dirty and requests a rebind. executeBindings only clears the flag,
 * because the layout has no variables or expressions, and hasPendingBindings reports whether that
 * has happened.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public class TextButtonBinding extends TextMediumBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.info_title, 1);
        sViewsWithIds.put(R.id.info_value, 2);
    }

    @NonNull
    public final FrameLayout rootFrame;
    public long dirtyFlags = -1;

    public TextButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed as a plain TextView and slot 2 as the bold text view. Swapping them
        // would throw ClassCastException if slot 1 is not a FreMediumBoldTextView.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (FreMediumBoldTextView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
