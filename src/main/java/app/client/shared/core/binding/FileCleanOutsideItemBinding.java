/*
 * Binding base that passes the root view and local field count to ViewDataBinding and keeps the
 * icon, title and size views as final fields. It declares no bindable variables or inflate
 * methods.
 */
package app.client.shared.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A file-cleaning entry of the tool page: icon, title and size.
 */
public abstract class FileCleanOutsideItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView sizeView;
    /**
     * The two TextViews are assigned by position, so a concrete binding that swaps titleView and
     * sizeView still compiles but shows each text in the other view.
     */
    public FileCleanOutsideItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView titleView
        , android.widget.TextView sizeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.sizeView = sizeView;
    }
}
