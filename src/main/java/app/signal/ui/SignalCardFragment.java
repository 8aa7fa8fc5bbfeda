/*
 * Shows one SignalInfoState as a pager card by binding it into a data-bound layout. newInstance
 * keeps the state in a field and puts a card type in the arguments. SignalCardsObserver uses types
 * 1 and 2 for the two SIMs, and SignalStateCardObserver uses type 3. initData ties the binding to
 * the view lifecycle, so bound LiveData is observed only while the view exists.
 */
package app.signal.ui;

import com.dravivia.server.ctswifi.R;
import android.os.Bundle;

import com.dravivia.server.ctswifi.function.signal.SignalViewModel;
import com.dravivia.server.ctswifi.function.signal.uistate.SignalInfoState;

import app.startup.ui.BaseChildFragment;
import app.ui.binding.SignalInfoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SignalCardFragment extends BaseChildFragment<SignalViewModel, SignalViewModel, SignalInfoBinding> {
    public final SignalInfoState uiState;

    public SignalCardFragment(SignalInfoState signalInfoState) {
        Intrinsics.checkNotNullParameter(signalInfoState, "uiState");
        this.uiState = signalInfoState;
    }

    /**
     * The state must not be null, and the card type goes into the arguments under cardType.
     */
    public static final SignalCardFragment newInstance(int i, SignalInfoState signalInfoState) {
        Intrinsics.checkNotNullParameter(signalInfoState, "uiState");
        SignalCardFragment signalCardFragment = new SignalCardFragment(signalInfoState);
        Bundle bundle = new Bundle();
        bundle.putInt("cardType", i);
        signalCardFragment.setArguments(bundle);
        return signalCardFragment;
    }

    @Override // app.startup.ui.BaseChildFragment
    public final void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt("cardType", 1);
        }
        // Bound LiveData values update the views only once a lifecycle owner is set. The view
        // lifecycle owner ends when the view is destroyed, not when the fragment is.
        getBinding().setLifecycleOwner(getViewLifecycleOwner());
        getBinding().setState(this.uiState);
    }

    @Override // app.startup.ui.BaseChildFragment
    public final int getLayoutId() {
        return R.layout.fre_signal_info_fragment;
    }

    @Override // app.startup.ui.BaseChildFragment
    public final Class<SignalViewModel> getViewModelClass() {
        return SignalViewModel.class;
    }

    @Override // app.startup.ui.BaseChildFragment
    public final Class<SignalViewModel> getParentViewModelClass() {
        return SignalViewModel.class;
    }
}
