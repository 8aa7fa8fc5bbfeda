/*
 * Abstract binding base that keeps an icon ImageView, a label TextView and a medium-bold value
 * view of a layout as final fields, passing the component, root and i2 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class IconLabelValueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final FreMediumBoldTextView valueText;

    public IconLabelValueBinding(Object obj, View view, int i2, ImageView imageView, TextView textView, FreMediumBoldTextView freMediumBoldTextView) {
        super(obj, view, i2);
        this.iconView = imageView;
        this.labelView = textView;
        this.valueText = freMediumBoldTextView;
    }
}
