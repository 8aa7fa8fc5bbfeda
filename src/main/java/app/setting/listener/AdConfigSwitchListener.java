/*
 * Toggles the recommended-apps switch on the ad configuration screen, treating the view's selected
 * state as the current value. Each click logs the new status as an analytics event and stores it
 * under one preference key. It also passes the value to the static ads manager when that manager
 * exists. Last, it flips the view's selected state so the next click goes the other way.
 */
package app.setting.listener;

import android.view.View;

import com.dravivia.server.ctswifi.function.setting.FreAdConfigurationActivity;

import app.library.util.Prefs;
import app.ads2.AdsReporter;
import app.sdk.ads.core.WaterfallAdsManager;
import sdk.analytics.EventTracker;

import kotlin.jvm.internal.Intrinsics;

/**
 * description：广告配置页面推荐应用开关按钮监听
 */
public final class AdConfigSwitchListener implements View.OnClickListener {
    public AdConfigSwitchListener(final FreAdConfigurationActivity adConfigurationActivity) {
        this.activity = adConfigurationActivity;
    }

    @Override
    public final void onClick(View it) {
        final FreAdConfigurationActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A selected view means the switch is on now, so a selected view gets turned off and an
        // unselected one gets turned on.
        boolean selected = it.isSelected();

        if (selected) {
            EventTracker.trackEvent("event_ad_config_switch_click", "status", "off");
            Intrinsics.checkNotNullParameter("is_show_allow_recommend_switch", "key");
            Prefs.preferences.edit().putBoolean("is_show_allow_recommend_switch", false).apply();
            // The manager is read from a static field and may be null. In that case only the
            // stored preference changes.
            WaterfallAdsManager adsManager = AdsReporter.providerConfig;
            if (adsManager != null) {
                adsManager.setRecommendEnabled(false);
            }
        } else {
            EventTracker.trackEvent("event_ad_config_switch_click", "status", "on");
            Intrinsics.checkNotNullParameter("is_show_allow_recommend_switch", "key");
            Prefs.preferences.edit().putBoolean("is_show_allow_recommend_switch", true).apply();
            WaterfallAdsManager adsManager = AdsReporter.providerConfig;
            if (adsManager != null) {
                adsManager.setRecommendEnabled(true);
            }

        }
        // Flipping last keeps the view in step with the value just stored. For example, selected
        // true gives stored false, which leaves the view unselected.
        it.setSelected(!selected);
    }

    public final FreAdConfigurationActivity activity;
}
