/*
 * Holds a plain title text view and a bold medium value view for ViewDataBinding subclasses that
 * supply them; both are final and are set once in the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextMediumBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView valueView;
    public TextMediumBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.TextView titleView
         ,com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView valueView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
