/*
 * Binds a ConstraintLayout-rooted row made of one image view, a bold text view and a plain text
 * view, all found by id, with no bound variables. The constructor and invalidateAll set dirty bit
 * 1 and request a rebind. executeBindings only clears the flags, so a pass changes no view and
 * just ends the pending state.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public class WifiItemBindingImpl extends IconLabelValueBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootView;
    public long mDirtyFlags;

    public WifiItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are four slots: slot 0 is the root, and slots 1 to 3 come from the static id
        // table.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, sViewsWithIds));
    }

    private WifiItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot order differs from argument order. back_icon (slot 1) is the image, wifi_support
        // (slot 3) is the plain text view, and wifi_connection (slot 2) is the bold one.
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[3], (FreMediumBoldTextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // The binding is stored on the root under the dataBinding id so it can be found from the
        // view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction or invalidateAll until the next executeBindings
            // clears the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bit is tested here; clearing the flags alone marks the binding as up to date.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int i10, @Nullable Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.back_icon, 1);
        sparseIntArray.put(R.id.wifi_connection, 2);
        sparseIntArray.put(R.id.wifi_support, 3);
    }
}
