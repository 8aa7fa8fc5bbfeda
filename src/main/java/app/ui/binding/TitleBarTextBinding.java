/*
 * Abstract binding base for a layout with a title bar and text views; its constructor receives
 * three views but keeps only the medium-bold one, exposed as titleText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.weiget.FreCommonTitleBar;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

public abstract class TitleBarTextBinding extends ViewDataBinding {
    @NonNull
    public final FreMediumBoldTextView titleText;

    public TitleBarTextBinding(Object obj, View view, int i2, FreCommonTitleBar freCommonTitleBar, FreMediumBoldTextView freMediumBoldTextView, TextView textView) {
        super(obj, view, i2);
        this.titleText = freMediumBoldTextView;
    }
}
