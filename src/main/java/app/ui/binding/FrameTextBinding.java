/*
 * Abstract binding base that forwards component, root and local field count to ViewDataBinding and
 * exposes the single TextView it is given as textView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single text view.
 */
public abstract class FrameTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;
    public FrameTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
