/*
 * Abstract binding for a layout with an icon, a content container and a name text. The constructor
 * receives all three views, but only the LinearLayout is stored, as the public final content
 * field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public ImageTextBinding(Object _bindingComponent, View _root, int localFieldCount
        , @NonNull ImageView icon
        , @NonNull LinearLayout content
        , @NonNull TextView name
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.content = content;
    }

    // Binding views
    @NonNull
    public final LinearLayout content;
}
