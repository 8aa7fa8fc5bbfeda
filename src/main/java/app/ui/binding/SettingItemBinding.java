/*
 * Binds a setting-row layout whose root is a LinearLayout holding an icon, a divider, an arrow
 * image, a switch and a text view. The public constructor lets ViewDataBinding.mapBindings fill a
 * six-slot array from the root using the static id-to-slot table, and the private constructor
 * passes slots 1 to 5 to the superclass and keeps slot 0 as the root. No variables are bound, so
 * the dirty flag only marks a pending first bind, which executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class SettingItemBinding extends AbstractWifiHeaderBinding {

    @Nullable public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;
    @NonNull public final LinearLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.setting_icon, 1);
        sViewsWithIds.put(R.id.setting_divider, 2);
        sViewsWithIds.put(R.id.arrow_image, 3);
        sViewsWithIds.put(R.id.setting_switch, 4);
        sViewsWithIds.put(R.id.text_view, 5);
    }

    public SettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SettingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments take the slots in the order 3, 1, 2, 4, 5, so the arrow image goes
        // first and the setting icon second; changing a slot number in the table changes which
        // view each parameter receives.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1], (View) bindings[2], (ImageView) bindings[4], (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        this.mRootView = (LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
