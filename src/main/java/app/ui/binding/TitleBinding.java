/*
 * Abstract binding that keeps one FreMediumBoldTextView of its layout in the public final
 * titleView field, set once by the subclass constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class TitleBinding extends ViewDataBinding {

    public TitleBinding(Object _bindingComponent, View _root, int localFieldCount
        , @NonNull FreMediumBoldTextView titleView
        ) {
        super(_bindingComponent, _root, localFieldCount);
        this.titleView = titleView;
    }

    // Binding views
    @NonNull
    public final FreMediumBoldTextView titleView;
}
