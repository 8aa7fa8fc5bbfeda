/*
 * Abstract binding base that stores three views of a layout, the left and right text views and a
 * medium-bold value view, after handing the component, root and i2 to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class DualTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final FreMediumBoldTextView valueText;

    public DualTextBinding(Object obj, View view, int i2, TextView textView, TextView textView2, FreMediumBoldTextView freMediumBoldTextView) {
        super(obj, view, i2);
        this.leftText = textView;
        this.rightText = textView2;
        this.valueText = freMediumBoldTextView;
    }
}
