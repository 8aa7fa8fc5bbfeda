/*
 * Holds the card layout's views for CardBinding. The constructor takes the seven mapped views in a
 * fixed order and hands the bookkeeping arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class CardBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout layoutFirst;

    @NonNull
    public final ConstraintLayout layoutSecond;

    @NonNull
    public final TextView labelText;

    /**
     * Only the two constraint layouts and the label text are kept as fields. The image view, the
     * plain text view and both bold text views are accepted but not stored.
     */
    public CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                           ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ImageView imageView, TextView textView2,
                           TextView labelText, FreMediumBoldTextView textView4, FreMediumBoldTextView freMediumBoldTextView2) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.labelText = labelText;
    }
}
