/*
 * Holds a title, a name and a value text view for a three-text row on top of ViewDataBinding;
 * ThreeTextBinding takes them from its found-view slots 2, 1 and 3.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameView;
    @NonNull
    public final android.widget.TextView valueView;
    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.TextView titleView
         ,androidx.appcompat.widget.AppCompatTextView nameView
         ,android.widget.TextView valueView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.nameView = nameView;
        this.valueView = valueView;
    }
}
