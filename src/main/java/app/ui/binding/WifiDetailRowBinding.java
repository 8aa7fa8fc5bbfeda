/*
 * Binds one Wi-Fi detail row, an icon and two texts in a LinearLayout, to a WifiDetailItemUiState.
 * setItem, or setVariable with id 3, stores the state, marks bit 0x1 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the state's icon and its
 * model's name and value into the views. The views are held as fields of this class, since the
 * superclass constructor takes none.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wifi.detail.WifiDetailItem;

public class WifiDetailRowBinding extends WifiDetailItemBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView detailView;

    public WifiDetailRowBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id table is given, so all four views are found by their layout tags: slot 0 root, 1
        // icon, 2 title, 3 detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private WifiDetailRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.detailView = (android.widget.TextView) bindings[3];
        this.detailView.setTag(null);
        // Each view's tag is cleared first, then the root is tagged with this binding so the
        // library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of a type other than WifiDetailItemUiState makes the cast throw; null is stored
        // and blanks the row on the next pass.
        if (3 == variableId) {
            setItem((com.dravivia.server.ctswifi.function.wifilist.uistate.WifiDetailItemUiState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravivia.server.ctswifi.function.wifilist.uistate.WifiDetailItemUiState Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravivia.server.ctswifi.function.wifilist.uistate.WifiDetailItemUiState item = this.item;
        java.lang.String binderName = null;
        java.lang.String wifiDetailItemValue = null;
        android.graphics.drawable.Drawable iconDrawable = null;

        // Bit 0x1 (item) or 0x2 (full rebind) triggers a read of the current item; with a null
        // item or a null model the matching locals stay null and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                WifiDetailItem itemModel = null;
                if (item != null) {
                    // read item.model and item.icon
                    itemModel = item.model;
                    // The icon comes from the state, not the model, so a state with a null model
                    // still shows its icon while both texts become null.
                    iconDrawable = item.getIcon();
                }
                if (itemModel != null) {
                    binderName = itemModel.getName();
                    wifiDetailItemValue = itemModel.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, iconDrawable);
            // titleView shows the model's name and detailView its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, binderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailView, wifiDetailItemValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
