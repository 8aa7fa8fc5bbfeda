/*
 * Runs the signal-boost screen. Companion.start checks the last optimisation time stored in
 * AppPrefs: if it is under an hour old, it goes straight to the result page, and otherwise it
 * opens this activity. initView binds the SignalIconState view model to the layout and subscribes
 * four observers to its timeOne through timeFour values. It then launches
 * SignalOptViewModelKt.load in the view model's coroutine scope. onDestroy clears the animations
 * on the three option icons.
 */
package com.dravivia.server.ctswifi.function.signal;

import com.dravivia.server.ctswifi.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import com.support.prefs.store.AppPrefs;
import app.signal.ui.OptingCompleteObserver;
import app.signal.ui.OptingDnsAnimObserver;
import app.signal.ui.OptingHardwareAnimObserver;
import app.signal.ui.OptingNoOpRunnable;
import app.signal.ui.OptingSoftAnimObserver;
import app.signal.ui.SignalBoostPage;
import app.signal.ui.SignalIconState;
import app.ui.binding.ImageStateBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import sdk.analytics.EventTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * 信号优化页面
 */
public final class FreSignalOptingActivity extends
    FreBaseTaskRunActivity<SignalIconState, ImageStateBinding> {

    public final RotateAnimation spinAnimation;
    public static final Companion Companion = new Companion(null);

    public FreSignalOptingActivity() {
        RotateAnimation rotateAnimation =
            new RotateAnimation(0.0f, 359.0f, 1, 0.5f, 1, 0.5f);
        // -1 is INFINITE. With 500 ms per turn and a linear interpolator, the icon spins at a
        // steady rate until it is cleared.
        rotateAnimation.setRepeatCount(-1);
        rotateAnimation.setDuration(500);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        this.spinAnimation = rotateAnimation;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final void start(Context context) {
            long currentTimeMillis = System.currentTimeMillis();
            // A missing key yields 0, so a first run always opens the opting page. Example: a
            // stored time of 10:00:00 and a current time of 10:30:00 give 1,800,000 ms, which is
            // within the limit, so the result page opens instead.
            long lastOptingTime = AppPrefs.getInstance().getLong("SIGNAL_OPTING_TIME", 0L);
            // Optimized within the last hour: go straight to the result page
            if (currentTimeMillis - lastOptingTime <= 3600000) {
                FreResultActivity.Companion.start(context, new SignalBoostPage(), AdsPageName.AdsPage.NULL);
                return;
            }
            Intent intent = new Intent(context, FreSignalOptingActivity.class);
            // Starting an activity from a non-activity context, such as an application or a
            // service, needs FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public void initView() {
        EventTracker.onEvent("event_signal_boost_page_show");
        ImageStateBinding binding = getBinding();
        // Setting the lifecycle owner lets the bound layout update from the view model's LiveData.
        binding.setLifecycleOwner(this);
        binding.setState(getViewModel());
        getViewModel().timeOne
            .observe(this, new OptingCompleteObserver(this));
        getViewModel().timeTwo
            .observe(this, new OptingSoftAnimObserver(this));
        getViewModel().timeThree
            .observe(this, new OptingDnsAnimObserver(this));
        getViewModel().timeFour
            .observe(this, new OptingHardwareAnimObserver(this));
        SignalIconState viewModel = getViewModel();
        // viewModelScope cancels the load when the view model is cleared, so the work does not
        // outlive the view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (scope, continuation) -> SignalOptViewModelKt.load(viewModel, scope, continuation));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_signal_opting_activity;
    }

    @Override
    public Class<SignalIconState> getViewModelClass() {
        return SignalIconState.class;
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createTaskInfo(Context context) {
        return new FreBaseTaskRunActivity.RunnableInfo(OptingNoOpRunnable.INSTANCE, 0L, "signal_boost_page");
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.NULL;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ImageStateBinding binding = getBinding();
        ImageView imageView = binding.optSoft;
        // Each icon is cleared on its own, because clearing one view's animation does not stop the
        // others.
        imageView.clearAnimation();
        ImageView imageView2 = binding.optDns;
        imageView2.clearAnimation();
        ImageView imageView3 = binding.optHardware;
        imageView3.clearAnimation();
    }
}
