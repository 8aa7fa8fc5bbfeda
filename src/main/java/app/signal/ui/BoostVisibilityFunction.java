/*
 * Chooses which enabled-state field of the signal view model to expose, from a selected index.
 */
package app.signal.ui;

import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.function.signal.SignalViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BoostVisibilityFunction implements Function {
    public final SignalViewModel viewModel;

    public BoostVisibilityFunction(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // The Wi-Fi page wins when wifiPage holds TRUE. Otherwise index 0 picks sim1Enable, and
        // null or any other index, such as 1, picks sim2Enable.
        return Intrinsics.areEqual(viewModel.wifiPage.getValue(), Boolean.TRUE) ? viewModel.wifiEnable : (num == null || num.intValue() != 0) ? viewModel.sim2Enable : viewModel.sim1Enable;
    }
}
