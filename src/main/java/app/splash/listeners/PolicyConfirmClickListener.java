/*
 * Handles the confirm button of the policy dialog by logging the click and passing the choice to
 * the activity's view model.
 */
package app.splash.listeners;

import android.view.View;

import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyConfirmClickListener implements View.OnClickListener {

    public final PolicyDialogFragment fragment;

    public PolicyConfirmClickListener(PolicyDialogFragment policyDialogFragment) {
        this.fragment = policyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PolicyDialogFragment policyDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(policyDialogFragment, "this$0");
        EventTracker.onEvent("policy_dialog_confirm");
        // postValue hands the value to the main thread, where observers of policyConfirmed receive
        // it.
        policyDialogFragment.getActivityViewModel().policyConfirmed.postValue(Boolean.TRUE);
    }
}
