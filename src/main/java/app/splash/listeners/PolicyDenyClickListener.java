/*
 * Handles the deny button of the policy dialog: it logs the click and closes the host activity, so
 * refusing ends the screen.
 */
package app.splash.listeners;

import android.app.Activity;
import android.view.View;

import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyDenyClickListener implements View.OnClickListener {

    public final PolicyDialogFragment fragment;

    public PolicyDenyClickListener(PolicyDialogFragment policyDialogFragment) {
        this.fragment = policyDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        PolicyDialogFragment policyDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(policyDialogFragment, "this$0");
        EventTracker.onEvent("policy_dialog_deny");
        Activity activity = policyDialogFragment.getActivity();
        // getActivity returns null once the fragment is detached, and then only the event is
        // logged.
        if (activity != null) {
            activity.finish();
        }
    }
}
