/*
 * Gives callers one final reference to the layout's bold title view. The constructor stores it
 * after passing the component, root and field count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding a single bold title.
 */
public abstract class MediumTitleBinding extends ViewDataBinding {
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView titleText;
    public MediumTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }
}
