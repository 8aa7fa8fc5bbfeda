/*
 * Abstract binding that exposes the FrameLayout of its layout as the public final frame field, set
 * once from the subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameContentBinding extends ViewDataBinding {

    public FrameContentBinding(Object _bindingComponent, View _root, int localFieldCount
        , @NonNull FrameLayout frame
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.frame = frame;
    }

    // Binding views
    @NonNull
    public final FrameLayout frame;
}
