/*
 * State shared by the splash activity and its fragments: the policy-confirmed and splash-done
 * events, and a main-looper handler for delayed posts.
 */
package app.splash.listeners;

import android.os.Handler;
import android.os.Looper;

import app.startup.ui.BaseViewModel;
import app.livedata.event.SingleLiveEvent;

public final class SplashViewModel extends BaseViewModel {
    public final SingleLiveEvent<Boolean> policyConfirmed = new SingleLiveEvent<>();
    public final SingleLiveEvent<Boolean> splashDone = new SingleLiveEvent<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
}
