package app.signal.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;
import com.dravivia.server.ctswifi.function.signal.SignalViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each change starts a fresh SIM info load in the signal view model. The Long value is not used.
 */
public final class SimInfoLoadObserver implements Observer {
    public final FreSignalActivity activity;

    public SimInfoLoadObserver(FreSignalActivity freSignalActivity) {
        this.activity = freSignalActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreBaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        SignalViewModel signalViewModel = (SignalViewModel) activity.getViewModel();
        // launches the SIM info loading coroutine in the view model's scope
        signalViewModel.loadSimInfo();
    }
}
