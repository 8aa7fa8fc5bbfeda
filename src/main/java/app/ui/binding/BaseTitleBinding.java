/*
 * Abstract binding base that exposes one bold title text view as a public final field, stored by
 * the constructor after ViewDataBinding receives the component, root view and id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class BaseTitleBinding extends ViewDataBinding {

    @NonNull public final FreMediumBoldTextView mTitleText;

    public BaseTitleBinding(Object DataBindingComponent, View view, int id, FreMediumBoldTextView freMediumBoldTextView) {
        super(DataBindingComponent, view, id);
        this.mTitleText = freMediumBoldTextView;
    }
}
