/*
 * Replaces the signal screen's pager with a single card each time a SignalInfoState arrives. The
 * card uses type 3 instead of the per-SIM types 1 and 2 that SignalCardsObserver uses. A null
 * state fails the not-null check before any card is built, and every change creates a new adapter.
 */
package app.signal.ui;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.base.FreBaseActivity;
import com.dravivia.server.ctswifi.function.signal.FreSignalActivity;
import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

import app.ui.binding.SignalBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SignalStateCardObserver implements Observer {
    public final FreSignalActivity activity;

    public SignalStateCardObserver(FreSignalActivity freSignalActivity) {
        this.activity = freSignalActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        FreBaseActivity activity = this.activity;
        SignalInfoState signalInfoState = (SignalInfoState) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ArrayList<SignalCardFragment> arrayList = new ArrayList<>();
        Intrinsics.checkNotNullExpressionValue(signalInfoState, "it");
        arrayList.add(SignalCardFragment.newInstance(3, signalInfoState));
        ((SignalBinding) activity.getBinding()).viewPager.setAdapter(new SignalCardPagerAdapter(activity, arrayList));
    }
}
