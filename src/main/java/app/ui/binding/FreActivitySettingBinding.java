/*
 * Wraps an inflated settings layout. The constructor finds nine views by id, passes them to
 * SettingBinding, tags the root with this binding and requests a first rebind. With no variables
 * and no observed fields, each rebind only clears mDirtyFlags and leaves view contents untouched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dravivia.server.ctswifi.R;

/**
 * Binding of fre_activity_setting.
 */
public class FreActivitySettingBinding extends SettingBinding {

    /**
     * Id-to-slot table read by mapBindings; slots 1 to 8 are TextViews and slot 9 a FrameLayout,
     * in the order the super call takes them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.version_text, 1);
        sViewsWithIds.put(R.id.traffic_item, 2);
        sViewsWithIds.put(R.id.logout_item, 3);
        sViewsWithIds.put(R.id.service_item, 4);
        sViewsWithIds.put(R.id.privacy_item, 5);
        sViewsWithIds.put(R.id.feedback_item, 6);
        sViewsWithIds.put(R.id.ad_config_item, 7);
        sViewsWithIds.put(R.id.device_info_item, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
    }

    public long mDirtyFlags = -1L;

    public FreActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 10 holds slots 0 to 9; slot 0 is not read here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FreActivitySettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout passes null, and a view of another class makes its cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            );
        root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings next runs, since -1L and 0x1L are both
            // nonzero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
