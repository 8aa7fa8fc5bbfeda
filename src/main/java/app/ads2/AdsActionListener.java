package app.ads2;

import android.app.Activity;
import android.content.Intent;

import com.zenralix.uniads.UniAds;

/**
 * Each callback names the ad and, except for intent results, the Activity involved.
 */
public interface AdsActionListener {
    void onAdStart(final UniAds ad, final Activity activity);

    void onAdIntentResult(final UniAds ad, final Intent data);

    void onAdDismiss(final UniAds ad, final Activity activity);

    void onAdLeave(final UniAds ad, final Activity activity);
}
