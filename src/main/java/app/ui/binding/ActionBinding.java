/*
 * Abstract data-binding base for the permission dialog layout. The constructor forwards component,
 * root and local field count to ViewDataBinding, then stores the three TextViews in the order
 * given, so a subclass must pass the message before the left and right buttons.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Permission dialog: a message and two buttons.
 */
public abstract class ActionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView messageText;
    @NonNull
    public final android.widget.TextView leftButton;
    @NonNull
    public final android.widget.TextView rightButton;
    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView messageText
        , android.widget.TextView leftButton
        , android.widget.TextView rightButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
