/*
 * Opens the result screen for a channel check. It builds a FreChannelResultProvider from the
 * channel number in the channel activity's view model and passes it with the CHANNEL ads page.
 */
package app.channel.result;

import android.content.Intent;

import com.dravivia.server.ctswifi.function.ads.AdsPageName;
import com.dravivia.server.ctswifi.function.channel.FreChannelActivity;
import com.dravivia.server.ctswifi.function.channel.FreChannelResultProvider;
import com.dravivia.server.ctswifi.function.result.FreResultActivity;

public final class ChannelResultRunnable implements Runnable {
    public final FreChannelActivity activity;

    public ChannelResultRunnable(FreChannelActivity freChannelActivity) {
        this.activity = freChannelActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FreChannelActivity freChannelActivity = this.activity;
        Integer value = freChannelActivity.getViewModel().channelNumber.getValue();
        // If no channel number has been set yet, nothing is started. A value of 6 produces a
        // provider built from 6.
        if (value != null) {
            int intValue = value.intValue();
            FreChannelResultProvider provider = new FreChannelResultProvider(intValue);
            AdsPageName.AdsPage page = AdsPageName.AdsPage.CHANNEL;
            Intent intent = new Intent(freChannelActivity, FreResultActivity.class);
            intent.putExtra("adsPageName", page);
            intent.putExtra("key_header_provider", provider);
            freChannelActivity.startActivity(intent);
        }
    }
}
