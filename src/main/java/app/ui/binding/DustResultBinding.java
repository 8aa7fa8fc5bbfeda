/*
 * Abstract binding base for the dust removal result header: the constructor forwards component,
 * root and local field count to ViewDataBinding and keeps the given TextView as contentText.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Result header of the dust removal.
 */
public abstract class DustResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    public DustResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
    }
}
