/*
 * Rebuilds the signal screen's pager each time a new SimInfo arrives, with one card for each SIM.
 * A connected SIM goes first: sim1 leads unless it is not connected and sim2 is. Every change
 * installs a new SignalCardPagerAdapter.
 */
package app.signal.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;
import com.dravivia.server.ctswifi.function.signal.SignalViewModel;
import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

import app.device.util.CellSignalHelper;
import app.ui.binding.SignalBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SignalCardsObserver implements Observer {
    public final FreSignalActivity activity;

    public SignalCardsObserver(FreSignalActivity freSignalActivity) {
        this.activity = freSignalActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreBaseActivity activity = this.activity;
        // Expects a non-null SimInfo, because sim1State and sim2State are read directly.
        SignalViewModel.SimInfo simInfo = (SignalViewModel.SimInfo) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<SignalCardFragment> arrayList = new ArrayList<>();
        SignalInfoState signalInfoState = simInfo.sim1State;
        CellSignalHelper.SignalInfo signalInfo = signalInfoState.info;
        if (signalInfo == null || !signalInfo.connected) {
            SignalInfoState signalInfoState2 = simInfo.sim2State;
            CellSignalHelper.SignalInfo signalInfo2 = signalInfoState2.info;
            if (signalInfo2 != null && signalInfo2.connected) {
                // Example: sim1 disconnected and sim2 connected gives the pages type 2 for sim2,
                // then type 1 for sim1.
                arrayList.add(SignalCardFragment.newInstance(2, signalInfoState2));
                arrayList.add(SignalCardFragment.newInstance(1, simInfo.sim1State));
            } else {
                // Neither SIM connected keeps the default order, sim1 then sim2.
                arrayList.add(SignalCardFragment.newInstance(1, signalInfoState));
                arrayList.add(SignalCardFragment.newInstance(2, simInfo.sim2State));
            }
        } else {
            arrayList.add(SignalCardFragment.newInstance(1, signalInfoState));
            arrayList.add(SignalCardFragment.newInstance(2, simInfo.sim2State));
        }
        ((SignalBinding) activity.getBinding()).viewPager.setAdapter(new SignalCardPagerAdapter(activity, arrayList));
    }
}
