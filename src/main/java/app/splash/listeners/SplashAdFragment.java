/*
 * Shows a splash ad and times the end of the splash. initData records the start time and schedules
 * the end. onAdShow, release and setListener without an ad view schedule it again, and each call
 * posts a runnable on the view model's main-thread handler. setListener registers the fragment as
 * the ad's listener and fills the content container with the ad view. onDestroyView recycles the
 * last ad shown.
 */
package app.splash.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.dravivia.server.ctswifi.R;
import com.zenralix.uniads.UniAds;

import app.ads2.AdsHolder;
import app.ads2.AdsLoader;
import app.ads2.AdsStateListener;
import app.ads2.NativeViewAds;
import sdk.analytics.EventTracker;
import app.startup.ui.BaseChildFragment;
import app.ui.binding.ImageTextBinding;

import kotlin.Unit;

public final class SplashAdFragment extends BaseChildFragment<SplashViewModel, SplashViewModel, ImageTextBinding> implements AdsLoader<NativeViewAds>, AdsStateListener {
    /**
     * Set in initData; scheduleSplashEnd measures its 3000 ms window from here.
     */
    public long startTime;

    // the ad currently displayed, recycled once the view is destroyed
    private UniAds shownAds;

    // ends the splash no earlier than 3 seconds after it started
    public final void scheduleSplashEnd() {
        SplashViewModel activityViewModel = getActivityViewModel();
        // Example: started at 10000 ms and called at 11200 ms gives a delay of 1800 ms; after 3000
        // ms the delay is zero or negative and the runnable runs as soon as the main looper
        // reaches it.
        long delay = (this.startTime + 3000L) - System.currentTimeMillis();
        activityViewModel.handler.postDelayed(new SplashDelayRunnable(activityViewModel), delay);
    }

    @Override
    public void onAdClick(UniAds uniAds) {
    }

    @Override
    public void onAdClose(UniAds uniAds) {
    }

    @Override
    public void onAdShow(UniAds uniAds) {
        if (uniAds != null) {
            this.shownAds = uniAds;
        }
        scheduleSplashEnd();
    }

    @Override
    public void onDestroyView() {
        // Recycled before super.onDestroyView and then cleared, so a second destroy does not
        // recycle it again.
        if (this.shownAds != null) {
            this.shownAds.recycle();
            this.shownAds = null;
        }
        super.onDestroyView();
    }

    @Override
    public void release() {
        scheduleSplashEnd();
    }

    @Override
    public void setListener(AdsHolder<NativeViewAds> adsHolder) {
        Unit unit;
        UniAds uniAds;
        if (!(adsHolder == null || (uniAds = adsHolder.get()) == null)) {
            uniAds.setListener(this);
        }
        NativeViewAds nativeViewAds = null;
        View adView = (adsHolder == null || (nativeViewAds = adsHolder.get()) == null) ? null : nativeViewAds.getAdView();
        if (adView != null) {
            getBinding().content.removeAllViews();
            getBinding().content.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // A null unit means no ad view was added, so the end is scheduled without waiting for
        // onAdShow.
        if (unit == null) {
            scheduleSplashEnd();
        }
    }

    @Override
    public Class<SplashViewModel> getParentViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_fragment_splash_ad;
    }

    @Override
    public Class<SplashViewModel> getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public void initData() {
        this.startTime = System.currentTimeMillis();
        scheduleSplashEnd();
        EventTracker.onEvent("event_splash");
    }
}
