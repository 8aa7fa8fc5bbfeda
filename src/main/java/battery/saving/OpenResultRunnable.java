/*
 * Runnable that leaves the battery flow for the shared result screen. It starts FreResultActivity
 * with the battery-saving ads page name under "adsPageName" and a new BatteryResultProvider under
 * "key_header_provider". The provider travels as a Parcelable, so its parcel methods decide what
 * reaches the result screen.
 */
package battery.saving;

import android.content.Context;
import android.content.Intent;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.battery.FreBatteryOptActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

public final class OpenResultRunnable implements Runnable {
    public final FreBatteryOptActivity activity;

    public OpenResultRunnable(FreBatteryOptActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The activity serves as the Context, so startActivity needs no new-task flag.
        Context context = this.activity;
        BatteryResultProvider provider = new BatteryResultProvider();
        AdsPageName.AdsPage page = AdsPageName.AdsPage.BATTERY_SAVING;
        Intent intent = new Intent(context, FreResultActivity.class);
        intent.putExtra("adsPageName", page);
        intent.putExtra("key_header_provider", provider);
        context.startActivity(intent);
    }
}
