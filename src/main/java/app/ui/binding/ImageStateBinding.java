/*
 * Declares the three image views and the bindable SignalIconState whose LiveData drawables
 * ImageStateLayoutBinding shows in them; setState is the entry point for a new state object.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.signal.ui.SignalIconState;

public abstract class ImageStateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView firstImage;
    @NonNull
    public final android.widget.ImageView secondImage;
    @NonNull
    public final android.widget.ImageView thirdImage;
    /**
     * The same images under the names of the three optimisation steps: the soft step shows iconOne
     * (thirdImage), the DNS step iconTwo (firstImage) and the hardware step iconThree (secondImage).
     */
    @NonNull
    public final android.widget.ImageView optSoft, optDns, optHardware;
    /**
     * Read by executeBindings in the subclass. Set it through setState, because assigning the
     * field directly marks nothing dirty and requests no rebind.
     */
    @Bindable
    public SignalIconState state;
    public ImageStateBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.LinearLayout firstLayout
         ,android.widget.LinearLayout thirdLayout
         ,android.widget.ImageView firstImage
         ,android.widget.ImageView secondImage
         ,android.widget.ImageView thirdImage
         ,com.airbnb.lottie.LottieAnimationView lottieView
         ,com.dravivia.server.ctswifi.weiget.FreCommonTitleBar uiTitleBar
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        // The aliases are the same objects, not copies, so changing an image through either name
        // changes the one view.
        this.optSoft = thirdImage;
        this.optDns = firstImage;
        this.optHardware = secondImage;
    }
    public abstract void setState(@Nullable SignalIconState state);

}
