/*
 * Binds a detail screen and extends WifiDetailBinding; the layout is a ConstraintLayout root plus
 * nine id-mapped views. mapBindings fills a ten-slot array using the id table. The private
 * constructor passes nine of the slots to the base class in its own argument order. With no
 * variables or observed fields, the binding pass only clears the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;

public class WifiDetailBindingImpl extends WifiDetailBinding {

    // view ids mapped to their binding index
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The table runs from slot 1 to slot 9; slot 0 is reserved for the root, which is why the
        // mapBindings count is 10.
        sViewsWithIds.put(R.id.detail_icon, 1);
        sViewsWithIds.put(R.id.detail_signal_icon, 2);
        sViewsWithIds.put(R.id.detail_header_layout, 3);
        sViewsWithIds.put(R.id.detail_lock_icon, 4);
        sViewsWithIds.put(R.id.text_view, 5);
        sViewsWithIds.put(R.id.sub_text, 6);
        sViewsWithIds.put(R.id.detail_info_layout, 7);
        sViewsWithIds.put(R.id.desc_text, 8);
        sViewsWithIds.put(R.id.detail_name, 9);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    public WifiDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WifiDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order passed is the header layout, three icons, the info layout, then detail_name,
        // desc_text, sub_text and text_view, which reads slots 3, 1, 2, 4, 7, 9, 8, 6, 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]
            , (ImageView) bindings[4], (LinearLayout) bindings[7], (TextView) bindings[9]
            , (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding was created with zero local fields to watch.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
