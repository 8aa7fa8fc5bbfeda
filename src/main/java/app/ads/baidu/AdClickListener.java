package app.ads.baidu;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    public final BaiduNativeAds adHolder;

    public AdClickListener(BaiduNativeAds adHolder) {
        this.adHolder = adHolder;
    }

    @Override
    public final void onClick(View v) {
        // Forwards every view click to the ad's click handler with the flag true.
        adHolder.clickHandler.handleClick(v, true);
    }
}
