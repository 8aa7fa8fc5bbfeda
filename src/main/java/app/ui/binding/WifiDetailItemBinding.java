/*
 * Abstract binding base for a Wi-Fi detail list item, holding a bindable WifiDetailItemUiState
 * that subclasses set through setItem.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.function.wifilist.uistate.WifiDetailItemUiState;

public abstract class WifiDetailItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @Nullable
    @Bindable
    public WifiDetailItemUiState item;

    public WifiDetailItemBinding(Object obj, View view, int i2) {
        super(obj, view, i2);
    }

    public abstract void setItem(@Nullable WifiDetailItemUiState wifiDetailItemUiState);

    @NonNull
    public static WifiDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fre_wifi_detail_adp_item with no DataBindingComponent and returns the binding
        // the data binding library creates for that layout; attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.inflateInternal(inflater, com.dravivia.server.ctswifi.R.layout.fre_wifi_detail_adp_item, root, attachToRoot, null);
    }
}
