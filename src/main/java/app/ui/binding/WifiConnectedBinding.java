/*
 * Gives row code two images and two texts of the connected Wi-Fi entry, stored once by the
 * constructor for direct updates.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the connected Wi-Fi row: two icons and two texts.
 */
public abstract class WifiConnectedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    /**
     * The arguments go by position. imageOne and imageTwo, like textOne and textTwo, share a type,
     * so swapping either pair compiles but shows content in the other's slot.
     */
    public WifiConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
