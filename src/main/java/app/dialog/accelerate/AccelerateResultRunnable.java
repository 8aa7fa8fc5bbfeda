/*
 * Marks a memory clean as just done and opens the acceleration result screen. run stores the
 * current time under "time" in the "memory_clean" preferences, which CleanCooldown reads to judge
 * whether a clean is recent. It then starts FreResultActivity with the ACCELERATE ads page and an
 * untitled AccelerateResultProvider as the header.
 */
package app.dialog.accelerate;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.dravivia.server.ctswifi.function.accspeed.FreAccSpeedActivity;
import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import kotlin.jvm.internal.Intrinsics;

final public class AccelerateResultRunnable implements Runnable {
    public final FreAccSpeedActivity activity;

    @Override
    public final void run() {
        Context activity = (Context)this.activity;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Context context1 = activity;
        Intrinsics.checkNotNullParameter(context, "context");
        Context ctx = context1;
        String prefName = "memory_clean";
        int i = 0;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = ctx.getSharedPreferences(prefName, i);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        SharedPreferences pres = sharedPreferences;
        SharedPreferences.Editor editor = pres.edit();
        String key = "time";
        long now = System.currentTimeMillis();
        editor.putLong(key, now);
        // commit writes synchronously, so the timestamp is stored before the result screen is
        // started.
        editor.commit();
        AccelerateResultProvider provider = new AccelerateResultProvider((String)null, 1);
        AdsPageName.AdsPage page = AdsPageName.AdsPage.ACCELERATE;
        Intent intent = new Intent(context1, FreResultActivity.class);
        intent.putExtra("adsPageName", page);
        // The provider can go into the Intent because it is Parcelable.
        intent.putExtra("key_header_provider", provider);
        context1.startActivity(intent);
    }

    public AccelerateResultRunnable(FreAccSpeedActivity activity) {
        this.activity = activity;
    }
}
