/*
 * Abstract binding that holds four views of one layout, two plain TextViews and two
 * FreMediumBoldTextViews. A subclass constructor hands them in, and they are kept in public final
 * fields so callers reach them directly.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class FourTextBinding extends ViewDataBinding {

    public FourTextBinding(Object _bindingComponent, View _root, int localFieldCount
        , @NonNull TextView labelOne
        , @NonNull FreMediumBoldTextView titleOne
        , @NonNull TextView labelTwo
        , @NonNull FreMediumBoldTextView titleTwo
        ) {
        super(_bindingComponent, _root, localFieldCount);
        // Each view is stored exactly as passed, so the subclass's argument order decides which
        // layout view lands in which field.
        this.labelOne = labelOne;
        this.titleOne = titleOne;
        this.labelTwo = labelTwo;
        this.titleTwo = titleTwo;
    }

    // Binding views
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final FreMediumBoldTextView titleOne;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final FreMediumBoldTextView titleTwo;
}
