package app.ads.baidu;

import android.app.Activity;
import android.content.Intent;
import android.util.Size;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.zenralix.uniads.UniAds;
import com.zenralix.uniads.UniAdsExtensions;
import com.zenralix.uniads.baidu.BaiduSplashAdsImpl;
import com.zenralix.uniads.loader.WaterfallAdsLoader;

import app.common.text.util.StringHelper;
import app.sdk.ads.config.model.AdsParams;
import app.sdk.ads.config.model.ProviderParams;
import app.ads2.waterfall.DisplayUtils;
import app.sdk.ads.core.ProviderBase;
import app.sdk.ads.core.WaterfallAdsManager;
import app.sdk.ads.request.AdsRequest;

/**
 * Initializes the Baidu SDK and builds splash, native express and content ads.
 */
public class BaiduSdkProvider extends ProviderBase {
    public boolean permissionsGranted;
    public String appId;

    public BaiduSdkProvider(final WaterfallAdsManager manager) {
        super(manager);
        // Maps the "dislike_dialog" extension key to the DislikeCallback type.
        UniAdsExtensions.extensionTypes.put("dislike_dialog", UniAdsExtensions.DislikeCallback.class);
        final ProviderParams params = getParams();
        // Without provider params the SDK is not initialized and appId stays null.
        if ((params == null)) {
            StringHelper.appendAndLog(new StringBuilder(), UniAds.AdsProvider.BAIDU, " AdsProviderParams not provided, abort", "UniAds");
            return;
        }
        this.appId = params.appId;
        new BDAdConfig.Builder()
                .setAppsid(appId)
                .build(manager.context)
                .init();
        // Permissions are granted only with consent, and at most once per instance. refresh
        // repeats this check so that consent given later still applies.
        if (manager.consentGranted && !permissionsGranted) {
            permissionsGranted = true;
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }

    @Override public UniAds.AdsProvider getProvider() {
        return UniAds.AdsProvider.BAIDU;
    }

    @Override public boolean handleActivity(final Activity activity, final UniAds uniAds) {
        return false;
    }

    @Override public boolean handleIntent(final Intent intent, final UniAds uniAds) {
        return false;
    }

    /**
     * Returns false for unsupported types. A created ad reports through loaderCallback itself, so
     * the instance is not kept here.
     */
    @Override public boolean createAd(final UniAds.AdsType adType, final AdsRequest<?> adsRequest, final AdsParams adsParams, final int slotId, final WaterfallAdsLoader.LoadHandler loaderCallback) {
        final long timeoutMillis;
        switch (adType) {
            case SPLASH: {
                timeoutMillis = manager.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.SPLASH);
                Size adSize = adsRequest.getSize();
                Size defaultSize = DisplayUtils.getScreenSize(context);
                int width = adSize.getWidth();
                // A -1 in either dimension takes the display default. For example, a request of
                // 720 x -1 with a 1080 x 2340 default becomes 720 x 2340.
                if (width == -1) {
                    width = defaultSize.getWidth();
                }
                int height = adSize.getHeight();
                if (height == -1) {
                    height = defaultSize.getHeight();
                }
                adSize = new Size(width, height);
                RequestParameters.Builder builder = new RequestParameters.Builder()
                        .setWidth(adSize.getWidth())
                        .setHeight(adSize.getHeight());
                // The dialog-frame extra needs both frame style 2 and the dialog config flag.
                boolean useDialogFrame = adsParams.frameStyle == 2;
                if (useDialogFrame && adsParams.getExtras().dialogConfig.useDialogFrame) {
                    builder.addExtra("use_dialog_frame", "true");
                }
                // A timeout of zero or less adds no timeout extra.
                if (adsParams.settings.timeoutMillis > 0) {
                    builder.addExtra("timeout", Long.toString(adsParams.settings.timeoutMillis));
                }
                final RequestParameters parameters = builder.build();
                new BaiduSplashAdsImpl(manager, adsRequest.getUuid(), adsRequest.getConfig(), adsParams, slotId, loaderCallback, timeoutMillis, parameters, appId);
                return true;
            }
            case NATIVE_EXPRESS: {
                timeoutMillis = manager.getTimeout(UniAds.AdsProvider.BAIDU, UniAds.AdsType.NATIVE_EXPRESS);
                new BaiduNativeAds(manager, adsRequest.getUuid(), adsRequest.getConfig(), adsParams, slotId, loaderCallback, timeoutMillis, appId);
                return true;
            }
            case CONTENT_EXPRESS: {
                // Content ads take no timeout argument; BaiduContentAds reads its own.
                new BaiduContentAds(manager, adsRequest.getUuid(), adsRequest.getConfig(), adsParams, slotId, loaderCallback);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Updates appId for later ads but does not re-run SDK initialization with it.
     */
    @Override public void refresh() {
        if (manager.consentGranted && !permissionsGranted) {
            permissionsGranted = true;
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
        ProviderParams params = getParams();
        if (params != null) {
            this.appId = params.appId;
        }
    }
}
