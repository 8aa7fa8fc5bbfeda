/*
 * Maps a SignalInfoState to TRUE when it carries signal info, and to FALSE when the state or its
 * info is null. One shared INSTANCE serves all callers.
 */
package app.signal.ui;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

public final class HasSignalFunction implements Function {
    public static final HasSignalFunction INSTANCE = new HasSignalFunction();

    public HasSignalFunction() {
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalInfoState signalInfoState = (SignalInfoState) obj;
        return (signalInfoState == null ? null : signalInfoState.info) == null ? Boolean.FALSE : Boolean.TRUE;
    }
}
