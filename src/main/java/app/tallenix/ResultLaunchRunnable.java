/*
 * Runnable that ends an evaluation in TalleNixActivity. It stamps the current network's BSSID with
 * the current time in the evaluation preferences, which EvaluationCooldown later reads to decide
 * whether the network was checked recently. It then opens FreResultActivity with a
 * SecurityCheckProvider header and the CHANNEL ads page. The activity's wifiEntity must be set
 * before the runnable runs.
 */
package app.tallenix;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.tallenix.TalleNixActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import app.result.ui.ResultCard;

import wifi.network.Config;

import kotlin.jvm.internal.Intrinsics;

public final class ResultLaunchRunnable implements Runnable {
    public final TalleNixActivity activity;

    public ResultLaunchRunnable(TalleNixActivity talleNixActivity) {
        this.activity = talleNixActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TalleNixActivity talleNixActivity = this.activity;
        Intrinsics.checkNotNullParameter(talleNixActivity, "this$0");
        Config config = talleNixActivity.wifiEntity;
        // When wifiEntity is null, the method throws an uninitialized-property exception naming
        // mWifiInfo. In that case nothing is stored and no result screen opens.
        if (config != null) {
            Intrinsics.checkNotNullParameter(talleNixActivity, "context");
            Intrinsics.checkNotNullParameter(config, "info");
            SharedPreferences sharedPreferences = talleNixActivity.getSharedPreferences("fre_network_evaluation", Context.MODE_PRIVATE);
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…ME, Context.MODE_PRIVATE)");
            // This uses the same file name and key format as EvaluationCooldown. commit writes
            // synchronously, so the timestamp is already stored when the result activity starts.
            sharedPreferences.edit().putLong(Intrinsics.stringPlus("fre_network_last_time_", config.getBssid()), System.currentTimeMillis()).commit();
            ResultCard extraViewProvider = new SecurityCheckProvider();
            AdsPageName.AdsPage adsPageName$AdsPage = AdsPageName.AdsPage.CHANNEL;
            Intrinsics.checkNotNullParameter(talleNixActivity, "context");
            Intrinsics.checkNotNullParameter(extraViewProvider, "provider");
            Intrinsics.checkNotNullParameter(adsPageName$AdsPage, "adsPage");
            Intent intent = new Intent(talleNixActivity, FreResultActivity.class);
            intent.putExtra("adsPageName", adsPageName$AdsPage);
            // The provider holds no fields, so its parcel form is one marker int. The result
            // screen receives only its type and fixed values.
            intent.putExtra("key_header_provider", extraViewProvider);
            talleNixActivity.startActivity(intent);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mWifiInfo");
        throw null;
    }
}
