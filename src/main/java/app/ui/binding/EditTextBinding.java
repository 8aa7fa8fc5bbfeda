/*
 * Holds typed references to a title text view and two editable fields from one inflated layout, on
 * top of ViewDataBinding; EditTextPairBinding supplies the views and the rebinding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputView;
    @NonNull
    public final android.widget.EditText editView;
    /**
     * Stores the three views exactly as given; the subclass picks each one out of its array of
     * found views by slot.
     */
    public EditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
         ,android.widget.TextView titleView
         ,androidx.appcompat.widget.AppCompatEditText inputView
         ,android.widget.EditText editView
         ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.inputView = inputView;
        this.editView = editView;
    }
}
