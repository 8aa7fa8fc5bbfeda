/*
 * Picks the SIM icon for the first slot. Selected index 0 yields the selected drawable, and null
 * or any other index yields the normal one. SignalIconFunction does the same for index 1.
 */
package app.signal.ui;

import com.dravivia.server.ctswifi.R;
import androidx.arch.core.util.Function;

import com.dravivia.server.ctswifi.function.signal.SignalViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class SignalDrawableFunction implements Function {
    public final SignalViewModel viewModel;

    public SignalDrawableFunction(SignalViewModel signalViewModel) {
        this.viewModel = signalViewModel;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        SignalViewModel viewModel = this.viewModel;
        Integer num = (Integer) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        return (num == null || num.intValue() != 0) ? common.util.ResultUtils.getDrawable(viewModel, R.drawable.ic_sim_normal) : common.util.ResultUtils.getDrawable(viewModel, R.drawable.ic_sim_selected);
    }
}
