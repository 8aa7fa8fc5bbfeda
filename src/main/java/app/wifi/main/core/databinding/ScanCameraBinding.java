/*
 * Holds the scan page's Lottie animation, three ring images and the text for the device being
 * checked. Scan code animates these views and updates the text directly. The constructor stores
 * each once after ViewDataBinding takes the root.
 */
package app.wifi.main.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Device scan page: the scan animation, three rings and the device being checked.
 */
public abstract class ScanCameraBinding extends ViewDataBinding {
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animView;
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.TextView tvDevice;
    /**
     * The three ring images share a type and are matched by position, so passing them out of order
     * compiles but animates the rings in the wrong places.
     */
    public ScanCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animView
        , android.widget.ImageView iv1
        , android.widget.ImageView iv2
        , android.widget.ImageView iv3
        , android.widget.TextView tvDevice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animView = animView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.tvDevice = tvDevice;
    }
}
