/*
 * Holds the settings page's views: one version text, seven tappable entries and a frame for an ad.
 * Page code sets texts and click listeners on them. The constructor fills every field once after
 * ViewDataBinding gets the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Settings page: the version, the entries and an ad container.
 */
public abstract class SettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView versionText;
    @NonNull
    public final android.widget.TextView trafficItem;
    @NonNull
    public final android.widget.TextView logoutItem;
    @NonNull
    public final android.widget.TextView serviceItem;
    @NonNull
    public final android.widget.TextView privacyItem;
    @NonNull
    public final android.widget.TextView feedbackItem;
    @NonNull
    public final android.widget.TextView adConfigItem;
    @NonNull
    public final android.widget.TextView deviceInfoItem;
    /**
     * A FrameLayout that the page code fills with whatever view it adds at run time, rather than
     * with fixed content.
     */
    @NonNull
    public final android.widget.FrameLayout adContainer;
    /**
     * All eight text parameters are TextView and are matched by position alone. Passing
     * feedbackItem where privacyItem belongs compiles fine, but each entry's listener then lands
     * on the wrong row.
     */
    public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView versionText
        , android.widget.TextView trafficItem
        , android.widget.TextView logoutItem
        , android.widget.TextView serviceItem
        , android.widget.TextView privacyItem
        , android.widget.TextView feedbackItem
        , android.widget.TextView adConfigItem
        , android.widget.TextView deviceInfoItem
        , android.widget.FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionText = versionText;
        this.trafficItem = trafficItem;
        this.logoutItem = logoutItem;
        this.serviceItem = serviceItem;
        this.privacyItem = privacyItem;
        this.feedbackItem = feedbackItem;
        this.adConfigItem = adConfigItem;
        this.deviceInfoItem = deviceInfoItem;
        this.adContainer = adContainer;
    }
}
