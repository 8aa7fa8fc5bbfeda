/*
 * Marks the splash as finished by posting TRUE to splashDone on the given view model when it runs.
 */
package app.splash.listeners;

import kotlin.jvm.internal.Intrinsics;

public final class SplashDelayRunnable implements Runnable {

    public final SplashViewModel viewModel;

    public SplashDelayRunnable(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void run() {
        SplashViewModel splashViewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(splashViewModel, "this$0");
        // postValue may be called from any thread.
        splashViewModel.splashDone.postValue(Boolean.TRUE);
    }
}
