package app.ads2;

import android.text.TextUtils;

import app.sdk.ads.core.WaterfallAdsManager;
import app.sdk.net.ConfigStore;
import app.sdk.net.HttpUtils;
import remote.model.AdReportBody;
import remote.model.AdReportResponse;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Static reporting hub. providerConfig must be assigned before any ReportTask runs.
 */
public class AdsReporter {
    public static WaterfallAdsManager providerConfig;
    public static EventListener eventListener;
    /**
     * A single worker thread, so report tasks run one at a time in submission order.
     */
    public static final Executor reportExecutor = Executors.newFixedThreadPool(1);

    /**
     * One ad-report POST. Every exception is swallowed, including one from an unset
     * providerConfig.
     */
    public static class ReportTask implements Runnable {
        public int adType;
        public String adUnitId;
        public String requestId;
        public int status;
        public int elapsed;

        public ReportTask(int adType, String adUnitId, String requestId, int status, int elapsed) {
            this.adType = adType;
            this.adUnitId = adUnitId;
            this.requestId = requestId;
            this.status = status;
            this.elapsed = elapsed;
        }

        @Override
        public void run() {
            try {
                AdReportBody body = new AdReportBody();
                body.adType = adType;
                body.adUnitId = adUnitId;
                body.requestId = requestId;
                body.status = status;
                body.elapsed = elapsed;
                String channelCode = (String) ConfigStore.values.get("key_channel");
                // Channel code "A0" selects the staging endpoint. Any other value, or none,
                // selects production.
                String communityUrl = TextUtils.equals(channelCode, "A0") ? "https://staging.adreport.example/cm/ad-report" : "https://api.adreport.example/cm/ad-report";
                HttpUtils.post(providerConfig.context,communityUrl ,
                        body, AdReportResponse.class);
            } catch (Exception ignored) {
            }
        }
    }
}
