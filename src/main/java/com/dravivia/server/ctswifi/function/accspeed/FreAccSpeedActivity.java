/*
 * Runs the accelerate screen. Companion.start either sends the user straight to the shared result
 * page when CleanCooldown reports a recent clean, or opens this activity. On open, initView logs a
 * page-show analytics event, tagged with the source extra when that extra is non-empty, and plays
 * the accelerator animation with this activity as its listener. When the animation ends, control
 * passes to the base class through handleBackPress. The base class also receives the result task
 * through createTaskInfo and the ad page through getAdsPage, and onDestroy stops the animation and
 * detaches the listener.
 */
package com.dravivia.server.ctswifi.function.accspeed;

import com.dravivia.server.ctswifi.R;
import android.animation.Animator;
import android.content.Context;
import android.content.Intent;

import com.dravivia.server.ctswifi.base.FreBaseTaskRunActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import sdk.analytics.EventTracker;
import app.ui.binding.AccSpeedBinding;
import app.dialog.accelerate.AccelerateResultPage;
import app.dialog.accelerate.AccelerateResultProvider;
import app.dialog.accelerate.AccelerateResultRunnable;
import app.dialog.accelerate.CleanCooldown;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FreAccSpeedActivity extends FreBaseTaskRunActivity<AccelerateResultPage, AccSpeedBinding> implements Animator.AnimatorListener {
    public static final Companion companion = new Companion(null);
    /** Hides the base class's Kotlin Companion field, so FreAccSpeedActivity.Companion names this class's own. */
    public static final Companion Companion = companion;
    /**
     * Built once per activity and handed to the base class in createTaskInfo.
     */
    public final Runnable task = new AccelerateResultRunnable(this);
    /**
     * Stays null unless the launching Intent carries a source extra, and start never adds one.
     */
    public String source;

    @Override
    public int getLayoutId() {
        return R.layout.fre_activity_acc_speed;
    }

    @Override
    public Class<AccelerateResultPage> getViewModelClass() {
        return AccelerateResultPage.class;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        if (intent.hasExtra("source")) {
            this.source = intent.getStringExtra("source");
        }
        String str = this.source;
        // A null or empty source logs the event without a parameter, as happens for every launch
        // made through start.
        if (str == null || str.length() == 0) {
            EventTracker.trackEvent("event_accelerate_page_show");
        } else {
            EventTracker.trackEventWithParam("event_accelerate_page_show", "source", this.source);
        }
        // Registered before playback so that onAnimationEnd reaches this activity.
        getBinding().accelerator.addAnimatorListener(this);
        getBinding().accelerator.playAnimation();
    }

    @Override
    public AdsPageName.AdsPage getAdsPage() {
        return AdsPageName.AdsPage.ACCELERATE;
    }

    public static final class Companion {

        /**
         * Only the location bit of mask is read. str2 is accepted but never used here.
         */
        public static void start(Companion companion, Context context, String location, String str2, int mask) {
            CleanCooldown cleanCooldown;
            // bit 2 of the mask: no location was passed
            if ((mask & 2) != 0) {
                location = null;
            }
            if (location != null) {
                EventTracker.trackEventWithParam("event_accelerate_click", "location", location);
            }
            cleanCooldown = CleanCooldown.INSTANCE;
            // already optimized recently: go straight to the result page
            if (CleanCooldown.isRecentlyCleaned(context)) {
                AdsPageName.AdsPage adsPage = AdsPageName.AdsPage.ACCELERATE;
                // The result page gets a provider holding a fixed message, and this activity is
                // not opened at all.
                FreResultActivity.companion.start(context, new AccelerateResultProvider("您已经优化过了"), adsPage);
                return;
            }
            // The Intent has no extras, so initView sees no source.
            context.startActivity(new Intent(context, FreAccSpeedActivity.class));
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        handleBackPress();
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback and drops this activity as the view's listener once the activity is
        // destroyed.
        getBinding().accelerator.cancelAnimation();
        getBinding().accelerator.removeAnimatorListener(this);
    }

    @Override
    public FreBaseTaskRunActivity.RunnableInfo createTaskInfo(Context context) {
        // Passes the result task to the base class together with 0L and the name "accelerate".
        return new FreBaseTaskRunActivity.RunnableInfo(this.task, 0L, "accelerate");
    }
}
