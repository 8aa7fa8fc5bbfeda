/*
 * Binds one Wi-Fi list row: a signal level icon plus a UI state object that the layout reads.
 * Adapters create rows with inflate, then hand each row its state through setItem, which forwards
 * to the subclass's setUiState.
 */
package app.ui.binding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a Wi-Fi list row bound to a WifiListItemUiState.
 */
public abstract class WifiListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView levelIcon;
    /**
     * Null until a state is stored. getUiState reads it back unchanged.
     */
    @Bindable
    protected com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState mUiState;
    public WifiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView levelIcon
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.levelIcon = levelIcon;
    }

    @Nullable
    public com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState getUiState() {
        return mUiState;
    }

    /**
     * Subclasses decide how a state is stored and shown. getUiState returns it only if they write
     * mUiState.
     */
    public abstract void setUiState(@Nullable com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState uiState);

    /** The adapter's name for setUiState. */
    public void setItem(@Nullable com.dravivia.server.ctswifi.function.wifilist.uistate.WifiListItemUiState item) {
        // Forwards directly, so a null item goes to setUiState as null.
        setUiState(item);
    }

    /**
     * Passes a null binding component, so the default component is used. When attachToRoot is
     * true, the inflated row is also added to root.
     */
    @NonNull
    public static WifiListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.dravivia.server.ctswifi.R.layout.fre_wifi_list_item, root, attachToRoot, null);
    }
}
