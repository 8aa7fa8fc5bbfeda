/*
 * Abstract binding for a signal info layout whose one bindable variable is a SignalInfoState.
 * Subclasses keep it in the state field and implement setState so that setting it triggers a
 * rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

public abstract class SignalInfoBinding extends ViewDataBinding {

    @Bindable
    public SignalInfoState state;

    public SignalInfoBinding(Object _bindingComponent, View _root, int localFieldCount
        ) {
        super(_bindingComponent, _root, localFieldCount);
    }

    public abstract void setState(@Nullable SignalInfoState state);

}
