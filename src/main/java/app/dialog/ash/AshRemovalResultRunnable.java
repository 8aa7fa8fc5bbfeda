/*
 * Ends an ash-removal or water-drain run and shows its result. run stops and releases the
 * activity's media player, cancels vibration and clears the player field. It then picks a title
 * from the current tab and starts FreResultActivity with a DustResultProvider carrying that title
 * and the NULL ads page.
 */
package app.dialog.ash;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.ash.FreAshRemovalActivity;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

final public class AshRemovalResultRunnable implements Runnable {
    public final FreAshRemovalActivity activity;

    @Override
    public final void run() {
        FreAshRemovalActivity activity = this.activity;
        Context context = activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        MediaPlayer mediaPlayer = activity.mediaPlayer;
        if(mediaPlayer!=null){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        
        Vibrator vibrator = activity.vibrator;
        if(vibrator!=null){
            vibrator.cancel();
        }
        // Cleared because a released player cannot be reused; the null check above depends on this
        // field being null when there is no player.
        activity.mediaPlayer = null;
        String title = "";
        JSONObject jsonObject = new JSONObject();
        // Tab 0 gives the dust-cleaning title whatever earpieceMode holds; any other tab, such as
        // 1, gives the draining title.
        if(activity.currentTab==0){
            if(activity.earpieceMode){
                try {
                    jsonObject.putOpt("type","speaker");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                title="手机清灰已完成";
            } else {
                try {
                    jsonObject.putOpt("type","earpiece");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                title="手机清灰已完成";
            }
        }else{
            try {
                jsonObject.putOpt("type","water");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            title="手机排水已完成";
        }
        
        // The title is never null here, which DustResultProvider's constructor requires.
        DustResultProvider provider = new DustResultProvider(title);
        AdsPageName.AdsPage page = AdsPageName.AdsPage.NULL;
        Intent intent = new Intent(context, FreResultActivity.class);
        intent.putExtra("adsPageName", page);
        intent.putExtra("key_header_provider", provider);
        context.startActivity(intent);
    }

    public AshRemovalResultRunnable(FreAshRemovalActivity activity) {
        this.activity = activity;
    }
}
