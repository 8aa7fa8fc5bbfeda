/*
 * Binds a ConstraintLayout-rooted settings row made of two image views and four text views, all
 * located by id, with no bound variables. Construction and invalidateAll set dirty bit 1 and
 * request a rebind. executeBindings only clears the flags, so hasPendingBindings turns false after
 * a pass without any view being changed.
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

public class SettingItemBindingImpl extends SettingItemBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout rootView;
    public long mDirtyFlags;

    public SettingItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // There are seven slots: slot 0 is the root, and slots 1 to 6 come from the id table in
        // the static block.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
    }

    private SettingItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed out of id order. arrow_icon (slot 2) is the first image view and
        // back_icon (slot 1) the second, followed by unit_two (6), setting_value (4), unit_one (5)
        // and wifi_connection (3).
        super(dataBindingComponent, view, 0, (ImageView) bindings[2], (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be retrieved from the
        // view later.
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
        // No bit is tested here, so clearing the flags is all a pass does; it marks the binding as
        // up to date.
        synchronized (this) {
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
        sparseIntArray.put(R.id.arrow_icon, 2);
        sparseIntArray.put(R.id.wifi_connection, 3);
        sparseIntArray.put(R.id.setting_value, 4);
        sparseIntArray.put(R.id.unit_one, 5);
        sparseIntArray.put(R.id.unit_two, 6);
    }
}
