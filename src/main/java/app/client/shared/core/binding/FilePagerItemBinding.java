/*
 * Binding base that passes the root view and local field count to ViewDataBinding and keeps eight
 * child views as final fields, one per constructor argument. It declares no bindable variables or
 * inflate methods, so callers reach the preview and detail views only through these fields.
 */
package app.client.shared.core.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the file preview: an image preview with a play button for videos, or the
 * file's type icon and details for other files.
 */
public abstract class FilePagerItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView previewImage;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.LinearLayout infoLayout;
    @NonNull
    public final android.widget.ImageView typeIcon;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView pathText;
    @NonNull
    public final android.widget.TextView modifiedText;
    /**
     * Arguments are assigned by position, and several share a type (three ImageViews, four
     * TextViews). A concrete binding that passes them in another order still compiles but puts,
     * for example, the path in the size view.
     */
    public FilePagerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView previewImage
        , android.widget.ImageView playButton
        , android.widget.LinearLayout infoLayout
        , android.widget.ImageView typeIcon
        , android.widget.TextView nameText
        , android.widget.TextView sizeText
        , android.widget.TextView pathText
        , android.widget.TextView modifiedText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewImage = previewImage;
        this.playButton = playButton;
        this.infoLayout = infoLayout;
        this.typeIcon = typeIcon;
        this.nameText = nameText;
        this.sizeText = sizeText;
        this.pathText = pathText;
        this.modifiedText = modifiedText;
    }
}
