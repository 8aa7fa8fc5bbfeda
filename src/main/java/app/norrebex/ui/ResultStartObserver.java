/*
 * Turns each new message string into a PowerAccelerateResult and opens FreResultActivity with that
 * card and the POWER_ACCELERATE ads page as extras. It then finishes FreNorreBexActivity.
 */
package app.norrebex.ui;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.norrebex.FreNorreBexActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

/**
 * 页面结果显示
 */
public final class ResultStartObserver implements Observer<String> {
    public final FreNorreBexActivity activity;

    public ResultStartObserver(FreNorreBexActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(String str) {
        FreNorreBexActivity activity = this.activity;
        String it = str;
        PowerAccelerateResult provider = new PowerAccelerateResult(it);
        AdsPageName.AdsPage adsPage = AdsPageName.AdsPage.POWER_ACCELERATE;
        Intent intent = new Intent(activity, FreResultActivity.class);
        intent.putExtra("adsPageName", adsPage);
        intent.putExtra("key_header_provider", provider);
        activity.startActivity(intent);
        // Finishing right after startActivity takes the cleaning activity off the back stack while
        // the result screen opens.
        activity.finish();
    }
}
