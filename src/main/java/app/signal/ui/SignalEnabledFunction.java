/*
 * Reports whether the SIM shown on the second card is connected, using the same order as
 * SignalCardsObserver. The second card is sim2 when sim1 is connected or sim2 is not. Sim1 moves
 * to second place only when sim1 is down and sim2 is up.
 */
package app.signal.ui;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.function.signal.SignalViewModel;
import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

import app.device.util.CellSignalHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SignalEnabledFunction implements Function {
    public final SignalViewModel viewModel;

    public SignalEnabledFunction(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        SignalViewModel.SimInfo simInfo = (SignalViewModel.SimInfo) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // No SimInfo yet gives FALSE.
        if (simInfo == null) {
            return Boolean.FALSE;
        }
        SignalInfoState signalInfoState = simInfo.sim1State;
        CellSignalHelper.SignalInfo signalInfo = signalInfoState.info;
        CellSignalHelper.SignalInfo signalInfo2;
        // checks the state shown on the second card
        if ((signalInfo != null && signalInfo.connected) || (signalInfo2 = simInfo.sim2State.info) == null || !signalInfo2.connected) {
            signalInfoState = simInfo.sim2State;
        }
        CellSignalHelper.SignalInfo signalInfo3 = signalInfoState.info;
        // Example: sim1 connected and sim2 disconnected checks sim2 and returns FALSE. Sim1 down
        // and sim2 up checks sim1, which also returns FALSE.
        return signalInfo3 == null ? Boolean.FALSE : !signalInfo3.connected ? Boolean.FALSE : Boolean.TRUE;
    }
}
