/*
 * Reports whether the SIM shown on the first card is connected, given a SimInfo from the signal
 * view model. The first card is sim1 unless sim1 is not connected and sim2 is, which is the same
 * order SignalCardsObserver uses when it builds the pages.
 */
package app.signal.ui;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.function.signal.SignalViewModel;
import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

import app.device.util.CellSignalHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedStateFunction implements Function {
    public final SignalViewModel viewModel;

    public ConnectedStateFunction(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        SignalViewModel.SimInfo simInfo = (SignalViewModel.SimInfo) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // No SimInfo yet counts as not connected.
        if (simInfo == null) {
            return Boolean.FALSE;
        }
        SignalInfoState signalInfoState = simInfo.sim1State;
        CellSignalHelper.SignalInfo signalInfo = signalInfoState.info;
        // Switches to sim2 only when sim2 is connected. If neither SIM is connected, sim1 stays
        // selected and the result is FALSE.
        if (signalInfo == null || !signalInfo.connected) {
            SignalInfoState signalInfoState2 = simInfo.sim2State;
            CellSignalHelper.SignalInfo signalInfo2 = signalInfoState2.info;
            if (signalInfo2 != null && signalInfo2.connected) {
                signalInfoState = signalInfoState2;
            }
        }
        CellSignalHelper.SignalInfo signalInfo3 = signalInfoState.info;
        // Null info and connected set to false both give FALSE. Example: sim1 disconnected and
        // sim2 connected selects sim2 and returns TRUE.
        return signalInfo3 == null ? Boolean.FALSE : !signalInfo3.connected ? Boolean.FALSE : Boolean.TRUE;
    }
}
