/*
 * Holds one settings row's views so that row code can set two images and four texts directly. Each
 * is stored once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a settings row: two icons and four texts.
 */
public abstract class SettingItemBinding2 extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.TextView unitTwo;
    @NonNull
    public final android.widget.TextView valueText;
    @NonNull
    public final android.widget.TextView unitOne;
    @NonNull
    public final android.widget.TextView wifiConnection;
    /**
     * The unit, value and label texts are all TextView and are assigned in the order given.
     * Swapping unitOne and unitTwo in a call still compiles but shows each unit in the other's
     * place.
     */
    public SettingItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView arrowIcon
        , android.widget.ImageView backIcon
        , android.widget.TextView unitTwo
        , android.widget.TextView valueText
        , android.widget.TextView unitOne
        , android.widget.TextView wifiConnection
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowIcon = arrowIcon;
        this.backIcon = backIcon;
        this.unitTwo = unitTwo;
        this.valueText = valueText;
        this.unitOne = unitOne;
        this.wifiConnection = wifiConnection;
    }
}
