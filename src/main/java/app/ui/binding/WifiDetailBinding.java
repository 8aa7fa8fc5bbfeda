/*
 * Holds the Wi-Fi detail header's views: an outer constraint layout, three images, an info layout
 * and four texts. Header code sets them directly. The constructor stores each one once, after
 * ViewDataBinding takes the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the Wi-Fi detail header.
 */
public abstract class WifiDetailBinding extends ViewDataBinding {
    /**
     * The container of the header's views. Changing its visibility or background affects
     * everything laid out inside it.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.ImageView imageThree;
    /**
     * The LinearLayout that arranges its child views in one row or column, so showing or hiding it
     * moves that whole group at once.
     */
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView textOne;
    @NonNull
    public final android.widget.TextView textTwo;
    @NonNull
    public final android.widget.TextView textThree;
    @NonNull
    public final android.widget.TextView textFour;
    /**
     * Nine positional parameters, with three images and four texts sharing types. Their order must
     * match the fields: passing textThree before textTwo compiles but fills the wrong text views.
     */
    public WifiDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView imageOne
        , android.widget.ImageView imageTwo
        , android.widget.ImageView imageThree
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.infoLayout = infoLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }
}
